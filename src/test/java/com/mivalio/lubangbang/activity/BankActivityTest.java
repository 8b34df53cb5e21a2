/*
 * Drives the bank-card screens under Robolectric against the stub server started in setUp. Cards
 * are added through the form and a bank search dialog, edited by tapping a row, and made default
 * from a row's state label. The form's refusal toasts are checked, and a card is also bound
 * through the holder-identity screen. addCard launches a fresh screen on each call, so a second
 * call returns a screen that lists both cards, and tests that need a signed-in user call loggedIn
 * before anything else.
 */
package com.mivalio.lubangbang.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /** Adds a card through the bank screen, its bank found by this part of its name. */
    static BankActivity addCard(String bank, String cardNo) {
        // A new screen is launched on each call. The row count is read before the form is filled,
        // so the closing wait needs the list to grow by exactly one, and this still holds when
        // earlier cards already exist.
        BankActivity screen = launch(BankActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_bank);
        int before = list.getAdapter().getItemCount();
        type(screen, R.id.et_account_name, "张三");
        type(screen, R.id.et_phone, "13800000000");
        type(screen, R.id.et_bank, bank);
        click(screen, R.id.tv_search_bank);
        // The search shows its matches as the list of an AlertDialog, and the first entry is the
        // one picked, so the search text must match at least one bank.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView banks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        banks.performItemClick(banks, 0, 0);
        type(screen, R.id.et_card_no, cardNo);
        type(screen, R.id.et_branch, "南山支行");
        click(screen, R.id.btn_sure);
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        return screen;
    }

    /** Types into the dialog's field and presses one of its buttons. */
    static void answer(String text, int button) {
        // Works only on an AlertDialog built with a custom view whose first child is an EditText.
        // The button argument is a DialogInterface button constant such as BUTTON_POSITIVE.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        ((AlertDialog) dialog).getButton(button).performClick();
    }

    @Test
    public void cardsAreAddedEditedAndTheDefaultChosen() {
        loggedIn();
        // The first card added becomes the default, as the wait below shows. Its title is the bank
        // name plus the last four digits, so 6222000011112222 gives 2222.
        addCard("工商", "6222000011112222");
        BankActivity screen = addCard("建设", "6217000033334444");
        RecyclerView list = screen.findViewById(R.id.rv_bank);
        waitFor(() -> text(screen, R.id.tv_default_bank).equals("默认：工商银行 尾号2222")
                && rowTexts(list, R.id.tv_title).equals(Arrays.asList("工商银行 尾号2222", "建设银行 尾号4444")));
        assertEquals(Arrays.asList("默认", "设为默认"), rowTexts(list, R.id.tv_state));
        // Tapping the second row's state label moves the default to that card, so the header and
        // both labels swap.
        clickRow(list, 1, R.id.tv_state);
        waitFor(() -> text(screen, R.id.tv_default_bank).equals("默认：建设银行 尾号4444")
                && rowTexts(list, R.id.tv_state).equals(Arrays.asList("设为默认", "默认")));
        // Tapping a row body loads that card into the form, so submitting changes its branch
        // instead of adding a third card. Afterwards the button goes back to its add label.
        list.getChildAt(0).performClick();
        assertEquals("6222000011112222", text(screen, R.id.et_card_no));
        type(screen, R.id.et_branch, "福田支行");
        click(screen, R.id.btn_sure);
        waitFor(() -> rowTexts(list, R.id.tv_content).get(0).equals("张三  福田支行"));
        assertEquals("添加银行卡", text(screen, R.id.btn_sure));
    }

    @Test
    public void aCardWithABadNumberOrNoBankIsRefused() {
        loggedIn();
        // No bank is chosen here, so the first submit is refused even though the number has a
        // valid length. The second submit has a bank but a four-digit number, below the 12 to 19
        // digits that the toast names.
        BankActivity screen = launch(BankActivity.class);
        type(screen, R.id.et_account_name, "张三");
        type(screen, R.id.et_card_no, "6222000011112222");
        click(screen, R.id.btn_sure);
        waitForToast("请填写开户名并选择开户银行");
        type(screen, R.id.et_bank, "招商");
        click(screen, R.id.tv_search_bank);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView banks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        banks.performItemClick(banks, 0, 0);
        type(screen, R.id.et_card_no, "6222");
        click(screen, R.id.btn_sure);
        waitForToast("银行卡号应为12到19位数字");
        // Neither refused submit may have stored a card.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_bank)).getAdapter().getItemCount());
    }

    @Test
    public void aCardIsBoundByItsHoldersIdentity() {
        loggedIn();
        BankActivity screen = launch(BankActivity.class);
        // The add button starts the identity screen, and started(screen) supplies the intent it
        // launched, so the new screen is opened as the bank screen asked.
        click(screen, R.id.btn_add_bank);
        AddBankActivity add = launch(AddBankActivity.class, started(screen));
        type(add, R.id.et_name, "李四");
        // A four-character ID number is refused. The 18-character one ending in X is accepted, and
        // the screen closes.
        type(add, R.id.et_id_card, "4403");
        type(add, R.id.et_card_no, "6228000055556666");
        type(add, R.id.et_phone, "13900000000");
        click(add, R.id.btn_sure);
        waitForToast("请填写持卡人姓名和18位身份证号");
        type(add, R.id.et_id_card, "44030119900101123X");
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);
        // A new bank screen is launched so the cards are loaded again. A card bound this way is
        // labelled with a generic name plus its last four digits, 6666.
        BankActivity back = launch(BankActivity.class);
        waitFor(() -> text(back, R.id.tv_default_bank).equals("默认：银行卡 尾号6666"));
    }
}
