/*
 * Tests of the Mine tab inside MainActivity. mineTab opens the tab, takes the MineFragment from
 * the activity's fragments and waits until the tab's phone field shows the logged-in phone, so
 * that later reads see that user's data. Every later lookup goes through the tab's own view, and
 * the helper is public so other tests can reach the tab the same way.
 */
package com.mivalio.lubangbang.fragment;

import android.view.View;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.SalesSteps;
import com.mivalio.lubangbang.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Opens the Mine tab and waits until it shows the logged-in user; returns the tab's view. */
    public static View mineTab(MainActivity main, String phone) {
        click(main, R.id.tv_mine);
        // findFirst().get() throws when no MineFragment is attached, which fails the test at this
        // point.
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        waitFor(() -> phone.equals(((TextView) mine.findViewById(R.id.tv_phone)).getText().toString()));
        return mine;
    }

    /**
     * Looks up the id inside the given view, unlike the activity-wide text helper.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLoggedInUserAndOpensEachAccountScreen() {
        String phone = loggedIn();
        MainActivity main = launch(MainActivity.class);
        View mine = mineTab(main, phone);
        assertEquals(phone, text(mine, R.id.tv_name));
        // A freshly logged-in user shows as a personal partner account with no fans; the unread
        // count is checked only by its suffix.
        assertEquals("个人账号 · 合伙人", text(mine, R.id.tv_role));
        waitFor(() -> text(mine, R.id.tv_all_fans).equals("0\n粉丝") && text(mine, R.id.tv_unread).endsWith("条未读"));
        // entries and screens pair by index, 17 each; every click must start the screen at the
        // same position.
        int[] entries = {R.id.ll_personal_information, R.id.ll_message, R.id.ll_address, R.id.ll_identity,
                R.id.ll_certification, R.id.ll_supplier_settled, R.id.ll_settings, R.id.ll_my_order, R.id.ll_after_sale, R.id.ll_invoice,
                R.id.ll_money, R.id.ll_bank, R.id.ll_bill, R.id.ll_staff, R.id.ll_customer, R.id.ll_fans, R.id.ll_visitor};
        Class<?>[] screens = {PersonalInformationActivity.class, MessageActivity.class, AddressActivity.class,
                ChooseIdentityActivity.class, EnterpriseCertificationActivity.class, SupplierSettledActivity.class, SettingsActivity.class,
                MyOrderActivity.class, MyAfterSaleOrderActivity.class, TotalInvoiceActivity.class, MoneyManagementActivity.class, BankActivity.class,
                MyBillActivity.class, StaffManagementActivity.class, CustomerManagementActivity.class, FanListActivity.class, VisitorListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            // Each started intent is taken off the queue, so the next step of the loop reads its
            // own.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aSellersFiguresCountItsShopsOrders() {
        // SalesSteps makes the shop and one paid 115.00 order; the owner's phone is read from the
        // users table so the tab can be waited on as that user.
        Map<String, Object> shop = SalesSteps.shop("我的店");
        SalesSteps.order(shop, "M1", "已付款", "115.00", "15.00", SalesSteps.today(), 1);
        View mine = mineTab(launch(MainActivity.class), (String) server.byId("users", "" + shop.get("user_id")).get("phone"));
        // The one order and its 115.00 show as the seller's order count and income.
        waitFor(() -> text(mine, R.id.tv_all_orders).equals("1\n订单") && text(mine, R.id.tv_all_money).equals("115.00\n收入"));
    }
}
