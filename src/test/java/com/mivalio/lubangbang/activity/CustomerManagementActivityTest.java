/*
 * Robolectric tests drive the customer management, fan list and visitor list screens against the
 * stub server. Each test opens a shop and then seeds data. It either enters a customer through the
 * information form or inserts rows straight into the server's "fans" and "scans" tables. It then
 * waits until the lists show the expected texts. The server is reset in setUp before each test,
 * and shop() must run before fan(), because fan() needs the shop id that shop() reads back.
 */
package com.mivalio.lubangbang.activity;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomerManagementActivityTest {
    /**
     * Milliseconds in a day (24 × 60 × 60 × 1000). A fan dated now − 3 × DAY falls outside the
     * today-only tabs that the tests check.
     */
    private static final long DAY = 86400000L;

    @Before
    public void setUp() {
        server();
    }

    /** A fan the shop's member code brought in, and scans of the code (the mini-program makes them). */
    private static void fan(Object shopId, int userId, String nickname, long at, int scans) {
        // Writes one fan row, then one scan row per scan. With scans = 0 the user is a fan with no
        // visits.
        server.insert("fans", row("shop_id", shopId, "user_id", userId, "nickname", nickname, "created_at", at));
        // Each scan is stamped at + i, so the rows differ by a millisecond. For example, at = t
        // and scans = 2 give rows at t and t + 1, both on the same day as the fan.
        for (int i = 0; i < scans; i++) {
            server.insert("scans", row("shop_id", shopId, "user_id", userId, "nickname", nickname, "created_at", at + i));
        }
    }

    private static Object shop(String name) {
        openShop(name);
        // Reads the id back by name. Each test in this class opens a shop with a name of its own,
        // so the first match is the shop just opened.
        return server.first("shops", s -> name.equals(s.get("name"))).get("id");
    }

    @Test
    public void aCustomerIsAddedRemarkedAndEdited() {
        shop("客户店");
        CustomerManagementActivity management = launch(CustomerManagementActivity.class);
        click(management, R.id.btn_add);
        CustomerInformationActivity add = launch(CustomerInformationActivity.class, started(management));
        type(add, R.id.et_name, "赵六");
        click(add, R.id.btn_sure);
        // The first submit carries a name but no phone, so the form refuses it with this toast and
        // stays open.
        waitForToast("请填写客户姓名和正确的手机号");
        type(add, R.id.et_phone, "13700000000");
        type(add, R.id.et_company, "赵氏装饰");
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);
        CustomerManagementActivity figures = launch(CustomerManagementActivity.class);
        RecyclerView rows = figures.findViewById(R.id.rv_list);
        // After one customer is added, the third of the four counts reads 1. That is why the row
        // at index 2 is the one opened next.
        waitFor(() -> rowTexts(rows, R.id.tv_state).equals(Arrays.asList("0", "0", "1", "0")));
        rows.getChildAt(2).performClick();
        // The row click starts the customer list. Its intent is read back with started(figures)
        // and launched.
        FanListActivity customers = launch(FanListActivity.class, started(figures));
        RecyclerView list = customers.findViewById(R.id.rv_list);
        waitFor(() -> rowTexts(list, R.id.tv_remarks_name).equals(Collections.singletonList("赵六")));
        clickRow(list, 0, R.id.iv_edit);
        // The edit icon opens a dialog. Answering it with 老赵 and the positive button replaces the
        // remark name shown in the row.
        BankActivityTest.answer("老赵", DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> rowTexts(list, R.id.tv_remarks_name).equals(Collections.singletonList("老赵")));
        list.getChildAt(0).performClick();
        CustomerInformationActivity edit = launch(CustomerInformationActivity.class, started(customers));
        // The edit form is filled from the stored customer, so the company typed when adding comes
        // back here.
        assertEquals("赵氏装饰", text(edit, R.id.et_company));
        type(edit, R.id.et_company, "赵氏建材");
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        // Checks the stored row, found by its phone in "tel", rather than the screen, so the edit
        // must have reached the server.
        assertEquals("赵氏建材", server.first("customers", c -> "13700000000".equals(c.get("tel"))).get("company"));
    }

    @Test
    public void fansAreListedAllOrTodayAndNoted() {
        Object shopId = shop("粉丝店");
        long now = System.currentTimeMillis();
        fan(shopId, 9001, "小明", now - 3 * DAY, 0);
        fan(shopId, 9002, "小红", now, 0);
        // The list type is passed as the string "0", not as a number.
        FanListActivity fans = launch(FanListActivity.class, new Intent().putExtra("type", "0"));
        RecyclerView list = fans.findViewById(R.id.rv_list);
        // 小红, dated now, is listed ahead of 小明, dated three days earlier.
        waitFor(() -> rowTexts(list, R.id.tv_title).equals(Arrays.asList("小红", "小明")));
        // The second tab keeps only fans from today, so 小明 drops out.
        click(fans, R.id.tv_tab_two);
        waitFor(() -> rowTexts(list, R.id.tv_title).equals(Collections.singletonList("小红")));
        list.getChildAt(0).performClick();
        // Clicking a fan opens a note dialog. After answering it, the title shows the note 红姐 and
        // the content keeps the nickname.
        BankActivityTest.answer("红姐", DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> rowTexts(list, R.id.tv_title).equals(Collections.singletonList("红姐")));
        assertEquals("昵称：小红", rowTexts(list, R.id.tv_content).get(0));
        // Eleven more fans make 13 in all. The all tab shows a first page of 10, and loading more
        // adds the remaining 3: 10 + 3 = 13.
        for (int i = 0; i < 11; i++) {
            fan(shopId, 9010 + i, "粉丝" + i, now, 0);
        }
        click(fans, R.id.tv_tab_one);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) fans.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void visitorsAreCountedFromTheMemberCodesScans() {
        Object shopId = shop("访客店");
        long now = System.currentTimeMillis();
        // 阿强 has two scans dated three days back. 阿珍 has one scan dated now.
        fan(shopId, 9101, "阿强", now - 3 * DAY, 2);
        fan(shopId, 9102, "阿珍", now, 1);
        VisitorListActivity visitors = launch(VisitorListActivity.class);
        RecyclerView list = visitors.findViewById(R.id.rv_list);
        waitFor(() -> rowTexts(list, R.id.tv_title).equals(Arrays.asList("阿珍", "阿强")));
        // Each row's state counts that user's scans: 阿珍 1, 阿强 2.
        assertEquals(Arrays.asList("访问 1 次", "访问 2 次"), rowTexts(list, R.id.tv_state));
        // The third tab keeps only today's visitor. The second tab then lists both again, with
        // 阿强's count still 2 in the second row.
        click(visitors, R.id.tv_tab_three);
        waitFor(() -> rowTexts(list, R.id.tv_title).equals(Collections.singletonList("阿珍")));
        click(visitors, R.id.tv_tab_two);
        waitFor(() -> rowTexts(list, R.id.tv_title).size() == 2);
        assertEquals("访问 2 次", rowTexts(list, R.id.tv_state).get(1));
    }
}
