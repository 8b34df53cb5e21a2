/*
 * Withdrawal tests in which a shop gets one paid 300.00 order and one unpaid 100.00 order on the
 * stub server, and only the paid one makes up the balance. Cards are added through
 * BankActivityTest.addCard. The money screen's started intent launches WithdrawalActivity, and a
 * withdrawal then shows in the details list and lowers the balance on both screens.
 */
package com.mivalio.lubangbang.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /** A shop with a paid and an unpaid order (no call of this app places them). */
    private static void shopWithOrders(String name) {
        openShop(name);
        // Finds the shop just opened by its name, to use its id for the orders.
        Map<String, Object> shop = server.first("shops", s -> name.equals(s.get("name")));
        server.insert("shop_orders", row("shop_id", shop.get("id"), "trade_status", "已付款", "goods_total_money", "300.00"));
        server.insert("shop_orders", row("shop_id", shop.get("id"), "trade_status", "已下单", "goods_total_money", "100.00"));
    }

    @Test
    public void aWithdrawalGoesToTheChosenCardAndLowersTheBalance() {
        shopWithOrders("提现店");
        BankActivityTest.addCard("工商", "6222000011112222");
        BankActivityTest.addCard("建设", "6217000033334444");
        MoneyManagementActivity money = launch(MoneyManagementActivity.class);
        // 300.00 is the paid order alone; the unpaid 100.00 adds nothing.
        waitFor(() -> text(money, R.id.tv_balance).equals("300.00"));
        click(money, R.id.tv_withdrawal);
        WithdrawalActivity withdrawal = launch(WithdrawalActivity.class, started(money));
        RecyclerView cards = withdrawal.findViewById(R.id.rv_bank);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        // The second row is the second card added, which the detail title names by its last four
        // digits.
        cards.getChildAt(1).performClick();
        type(withdrawal, R.id.et_money, "120");
        click(withdrawal, R.id.btn_sure);
        RecyclerView details = withdrawal.findViewById(R.id.rv_list);
        waitFor(() -> rowTexts(details, R.id.tv_content).equals(Collections.singletonList("¥120.00")));
        assertEquals("提现到建设银行 尾号4444", rowTexts(details, R.id.tv_title).get(0));
        // 300.00 − 120.00 = 180.00; a relaunched money screen must show the same balance and
        // 120.00 withdrawn.
        assertEquals("可提现余额 ¥180.00", text(withdrawal, R.id.tv_balance));
        MoneyManagementActivity again = launch(MoneyManagementActivity.class);
        waitFor(() -> text(again, R.id.tv_balance).equals("180.00") && text(again, R.id.tv_withdrawn).equals("已提现 120.00"));
    }

    @Test
    public void aWithdrawalWithoutACardOrAboveTheBalanceIsRefused() {
        shopWithOrders("余额店");
        // Launched with no card on file, so the first attempt fails on the card before the amount
        // is weighed.
        WithdrawalActivity withdrawal = launch(WithdrawalActivity.class);
        type(withdrawal, R.id.et_money, "10");
        click(withdrawal, R.id.btn_sure);
        waitForToast("请先选择银行卡");
        BankActivityTest.addCard("工商", "6222000011112222");
        WithdrawalActivity again = launch(WithdrawalActivity.class);
        // 300.01 is one cent over the 300.00 balance.
        type(again, R.id.et_money, "300.01");
        click(again, R.id.btn_sure);
        waitForToast("提现金额不能大于可提现余额");
        // Neither refusal added a detail row.
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
