/*
 * Robolectric tests of the staff screen against the stub server that setUp starts with server().
 * The first test registers a user, opens a shop, adds that user's phone as staff, then changes the
 * row's name and role through the row's dialog and switches tabs to change the staff state. The
 * second test checks both refusals of the add button and that the server keeps a single staff row.
 */
package com.mivalio.lubangbang.activity;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StaffManagementActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void staffAreAddedByPhoneEditedReRoledAndTakenOffDuty() {
        String phone = registerUser("secret1");
        openShop("员工店");
        StaffManagementActivity screen = launch(StaffManagementActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.btn_add);
        // The new row's time field shows the phone just added, and that row must be the only one.
        waitFor(() -> rowTexts(list, R.id.tv_time).equals(Collections.singletonList(phone)));
        list.getChildAt(0).performClick();
        // answer is a BankActivityTest helper; with the positive button, the given name is
        // expected to become the row title, as the next wait checks.
        BankActivityTest.answer("王五", DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> rowTexts(list, R.id.tv_title).equals(Collections.singletonList("王五")));
        list.getChildAt(0).performClick();
        // The neutral button of the same row dialog changes the role, which shows as the row's
        // content text.
        BankActivityTest.answer("王五", DialogInterface.BUTTON_NEUTRAL);
        waitFor(() -> rowTexts(list, R.id.tv_content).equals(Collections.singletonList("采购员")));
        click(screen, R.id.tv_tab_two);
        // The second tab lists no one and the third holds the added staff member; clicking that
        // row's state field then changes its state text.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        click(screen, R.id.tv_tab_three);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0, R.id.tv_state);
        waitFor(() -> rowTexts(list, R.id.tv_state).equals(Collections.singletonList("离职")));
    }

    @Test
    public void aPhoneWithNoAccountOrAlreadyStaffIsRefused() {
        String phone = registerUser("secret1");
        openShop("拒绝店");
        StaffManagementActivity screen = launch(StaffManagementActivity.class);
        // A phone that no account uses is refused with a toast, and nothing is listed.
        type(screen, R.id.et_phone, "13000000000");
        click(screen, R.id.btn_add);
        waitForToast("该手机号未注册");
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.btn_add);
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1);
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.btn_add);
        waitForToast("该员工已添加");
        // Counting the server's staff rows by tel proves that the repeated add stored nothing.
        assertEquals(1, server.select("staff", s -> phone.equals(s.get("tel"))).size());
    }
}
