/*
 * Robolectric tests for the shop order list, its CSV export and the order detail. order() writes
 * an order straight into the server's orders table, as a buyer would place it; each one has a
 * single line of 2 × 50.00 wall paint and a total given by the caller. page() reaches the
 * RecyclerView of the pager's current fragment, and find() searches a view tree for a text. The
 * export tests fill the export dialog through chooseAll before confirming. They also read the CSV
 * written to external storage and capture the WeChat share request through a proxy API.
 */
package com.mivalio.lubangbang.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivalio.lubangbang.MyApplication;
import com.mivalio.lubangbang.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopOrderListActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /** An order a buyer placed with the shop (no call of this app places one). */
    private static void order(String shopName, String cId, String status, String pay, String money) {
        // The shop is found by name; the first matching row supplies shop_id.
        Map<String, Object> shop = server.first("shops", s -> shopName.equals(s.get("name")));
        // created_at is the current minute, so the exported time is matched by pattern, not by
        // exact value.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
        // goods_total_money comes from the caller and is what the list adds up into its total.
        server.insert("orders", row("shop_id", shop.get("id"), "c_id", cId, "trade_status", status, "pay_type", pay,
                "goods_total_money", money, "good_class_amount", 1, "contacts", "李四", "tel", "13900000000",
                "province", "广东省", "city", "深圳市", "county", "南山区", "adress", "科技园1号", "created_at", today, "remark", "尽快发货",
                "order_detail", Arrays.asList(row("good_img", null, "good_title", "净味墙面漆", "spec_title", "5L", "good_amount", 2,
                        "good_price", "50.00", "mod", "1", "good_spec_id", "109"))));
    }

    /** The order list of the tab shown. */
    private static RecyclerView page(ShopOrderListActivity screen) {
        // Reads the order list of the fragment at the pager's current position; that fragment's
        // view must already exist.
        ViewPager pager = screen.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_order);
    }

    /**
     * Depth-first search for the first TextView whose trimmed text equals text; returns null when
     * none matches.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        // The instanceof check in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks today as start and end and all statuses in the export dialog. */
    private static void chooseAll(Dialog download) {
        // Each time row opens a date picker, and the positive button accepts its preset date.
        for (int row : new int[]{R.id.ll_start_time, R.id.ll_end_time}) {
            download.findViewById(row).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }
        download.findViewById(R.id.ll_status).performClick();
        // tv_all in the status dialog selects every status.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_all).performClick();
    }

    @Test
    public void ordersAreListedByStatusAndPaymentWithTheirTotal() {
        openShop("订单店");
        order("订单店", "C1001", "已下单", "线上支付", "100.00");
        order("订单店", "C1002", "已付款", "线下支付", "250.50");
        StoreManagementActivity hub = openHub("订单店");
        click(hub, R.id.ll_store_order);
        ShopOrderListActivity orders = launch(ShopOrderListActivity.class, started(hub));
        // Tab 0 totals both orders, 100.00 + 250.50 = 350.50, and lists the later order C1002
        // first.
        waitFor(() -> text(orders, R.id.tv_order_money).equals("350.50") && rowTexts(page(orders), R.id.tv_order_number).size() == 2);
        assertEquals(Arrays.asList("订单编号 C1002", "订单编号 C1001"), rowTexts(page(orders), R.id.tv_order_number));
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Tab 2 holds only the paid order, so the total drops to 250.50.
        waitFor(() -> text(orders, R.id.tv_order_money).equals("250.50"));
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(0);
        waitFor(() -> text(orders, R.id.tv_order_money).equals("350.50"));
        click(orders, R.id.ll_installation);
        // The payment filter is chosen by its visible text; online payment leaves only C1001,
        // worth 100.00.
        find(orders.getWindow().getDecorView(), "线上支付订单").performClick();
        waitFor(() -> text(orders, R.id.tv_order_money).equals("100.00") && rowTexts(page(orders), R.id.tv_order_number).size() == 1);
        assertEquals("线上支付订单", text(orders, R.id.tv_installation));
        // Opening the order list leaves the store hub open.
        assertFalse(hub.isFinishing());
    }

    @Test
    public void aNewShopHasNoOrdersAndAnExportOfThemIsDownloaded() throws Exception {
        openShop("空订单店");
        ShopOrderListActivity orders = launch(ShopOrderListActivity.class);
        // A new shop totals 0.00 and has no rows.
        waitFor(() -> text(orders, R.id.tv_order_money).equals("0.00"));
        assertEquals(0, page(orders).getAdapter().getItemCount());
        // The order is added after the list has loaded, so it reaches the export only through the
        // server, not the screen.
        order("空订单店", "C3001", "已付款", "线下支付", "120.00");
        click(orders, R.id.tv_save);
        Dialog download = ShadowDialog.getLatestDialog();
        download.findViewById(R.id.tv_sure).performClick();
        // Confirming before any choice is refused for the missing start time.
        waitForToast("请选择开始时间");
        chooseAll(download);
        // Storage permissions are granted first so that the export is written without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && "下载成功,是否打开".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()));
        // The export is taken to be the last file listed in the glgw folder of external storage.
        File[] files = new File(Environment.getExternalStorageDirectory(), "glgw").listFiles();
        assertTrue(files[files.length - 1].getName().endsWith(".csv"));
        String[] sheet = new String(Files.readAllBytes(files[files.length - 1].toPath()), StandardCharsets.UTF_8).split("\r\n");
        // The CSV starts with a byte order mark, and its lines end in CRLF.
        assertEquals("\uFEFF订单号,下单时间,订单状态,支付方式,联系人,电话,订单金额", sheet[0]);
        // Each data field is quoted; the time allows only digits, dashes, colons and spaces.
        assertTrue(sheet[1].matches("\"C3001\",\"[-0-9: ]+\",\"已付款\",\"线下支付\",\"李四\",\"13900000000\",\"120.00\""));

        // A one-element array lets the lambda hand the captured request back to the test.
        SendMessageToWX.Req[] shared = new SendMessageToWX.Req[1];
        // Any call on the proxy API records its first argument as the share request and returns
        // true.
        MyApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    shared[0] = (SendMessageToWX.Req) args[0];
                    return true;
                });
        // Confirming the success dialog shares the file; the request carries the exported file's
        // path.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(files[files.length - 1].getPath(), ((WXFileObject) shared[0].message.mediaObject).filePath);

        click(orders, R.id.tv_save);
        Dialog again = ShadowDialog.getLatestDialog();
        // A second export starts with no choices made, so confirming at once leaves the dialog
        // showing.
        again.findViewById(R.id.tv_sure).performClick();
        settle();
        assertTrue(again.isShowing());
    }

    @Test
    public void anExportWhosePermissionRequestIsInterruptedIsNotDownloaded() {
        openShop("权限店");
        ShopOrderListActivity orders = launch(ShopOrderListActivity.class);
        click(orders, R.id.tv_save);
        Dialog download = ShadowDialog.getLatestDialog();
        chooseAll(download);
        download.findViewById(R.id.tv_sure).performClick();
        // The export asks for permissions because none were granted; the result is then delivered
        // by hand with empty arrays under request code 10001.
        waitFor(() -> shadowOf(orders).getLastRequestedPermission() != null);
        orders.onRequestPermissionsResult(10001, new String[0], new int[0]);
        waitForToast("相关权限未开启");
    }

    @Test
    public void theOrderNumberIsCopiedWhenItsDetailFailedToLoad() {
        openShop("复制店");
        ShopOrderDetailActivity detail = launch(ShopOrderDetailActivity.class, new Intent().putExtra("id", "C4001"));
        // No order C4001 exists, so the detail fails to load, yet the copy button still works.
        waitForToast("订单不存在");
        click(detail, R.id.tv_copy);
        waitForToast("复制成功");
    }

    @Test
    public void anOrderIsCancelledWithAReasonAndAnotherOnesPaymentConfirmed() {
        openShop("详情店");
        order("详情店", "C2001", "已下单", "线上支付", "100.00");
        order("详情店", "C2002", "已下单", "线下支付", "80.00");
        ShopOrderListActivity orders = launch(ShopOrderListActivity.class);
        waitFor(() -> rowTexts(page(orders), R.id.tv_order_number).size() == 2);
        // Row 1 is C2001, because the list puts the later order C2002 first.
        page(orders).getChildAt(1).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals("C2001", open.getStringExtra("id"));
        ShopOrderDetailActivity detail = launch(ShopOrderDetailActivity.class, open);
        waitFor(() -> text(detail, R.id.tv_state).equals("已下单"));
        assertEquals("广东省深圳市南山区科技园1号", text(detail, R.id.tv_address));
        assertEquals("100.00", text(detail, R.id.tv_total_money));
        click(detail, R.id.tv_cancel);
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Confirming with no reason chosen is refused.
        reasons.findViewById(R.id.tv_sure).performClick();
        waitForToast("请选择取消理由");
        // Reason 1 is picked and the dialog closed; reopening shows the pick was not kept.
        clickRow(reasons.findViewById(R.id.rv_reason), 1, R.id.ll_reason);
        reasons.findViewById(R.id.iv_close).performClick();
        click(detail, R.id.tv_cancel);
        reasons = ShadowDialog.getLatestDialog();
        RecyclerView reopened = reasons.findViewById(R.id.rv_reason);
        rowTexts(reopened, R.id.tv_reason);
        assertFalse(reopened.getChildAt(1).findViewById(R.id.iv_check).isSelected());
        clickRow(reopened, 1, R.id.ll_reason);
        reasons.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> text(detail, R.id.tv_state).equals("已取消"));
        // Reason row 1 is saved on the server as the cancel_reason 商品缺货.
        assertEquals("商品缺货", server.first("orders", o -> "C2001".equals(o.get("c_id"))).get("cancel_reason"));

        ShopOrderDetailActivity other = launch(ShopOrderDetailActivity.class, new Intent().putExtra("id", "C2002"));
        waitFor(() -> text(other, R.id.tv_state).equals("已下单"));
        // tv_view, confirmed, marks the offline-paid order 已付款 and leaves ll_sale hidden.
        click(other, R.id.tv_view);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> text(other, R.id.tv_state).equals("已付款"));
        assertEquals("线下支付", text(other, R.id.tv_payment_method));
        assertTrue(other.findViewById(R.id.ll_sale).getVisibility() != View.VISIBLE);
    }
}
