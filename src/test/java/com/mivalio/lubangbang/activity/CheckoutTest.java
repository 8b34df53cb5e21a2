/*
 * Walks a product from a seller's shop to a buyer's unpaid order, using Robolectric and the stub
 * server. setUp opens a shop with one product priced 50 and keeps the product id and the seller's
 * phone, then registers and logs in a new company buyer whose id is kept for checking server rows.
 * The helpers chain together: details opens the product, cartWith steps its quantity and adds it
 * to the cart, and checkout ticks the cart line and opens the confirm screen. opened fetches the
 * next started screen of a given type, so each screen can be launched in turn, and login switches
 * users to look at the seller's side.
 */
package com.mivalio.lubangbang.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SpecificationAdapter;
import com.mivalio.lubangbang.fragment.StoreProductsFragment;
import com.mivalio.lubangbang.server.AccountApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product details, cart, checkout and payment, from the shop's product row to the seller's order list. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Id of the product added in setUp, passed as the id extra of the detail screen.
     */
    private String goodsId;
    /**
     * Phone of the shop's owner, read through the shop row's user_id so the seller can log in
     * again later.
     */
    private String sellerPhone;
    /**
     * Kept as the raw value from the user row, so the equals checks against the user_id of cart
     * rows compare like with like.
     */
    private Object buyerId;

    /** A shop with one product of 50.00, then a company buyer (who sees the cart bar) logged in. */
    @Before
    public void setUp() {
        server();
        openShop("五金店");
        Map<String, Object> shop = newest("shops", "name", "五金店");
        sellerPhone = (String) server.byId("users", String.valueOf(shop.get("user_id"))).get("phone");
        addCategory("五金");
        // The product is priced 50. Its next argument, 100, is what the spec tab later lists
        // beside the standard spec.
        addProduct("五金", "不锈钢合页", "50", "100", "hinge.png");
        goodsId = String.valueOf(newest("goods", "title", "不锈钢合页").get("id"));
        RegisterActivity register = launch(RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        // Once the server has a code logged for this phone, that code is read and typed in.
        click(register, R.id.tv_send_code);
        waitFor(() -> AccountApi.lastCode(server, phone) != null);
        type(register, R.id.et_code, AccountApi.lastCode(server, phone));
        type(register, R.id.et_password, "secret1");
        // Ticking the company box and naming the company registers the buyer as a company.
        click(register, R.id.cb_company);
        type(register, R.id.et_company, "买家建材公司");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        login(phone);
        buyerId = newest("users", "phone", phone).get("id");
    }

    /**
     * Logs in with the password that every account here was registered with, then waits for the
     * login screen to close.
     */
    private static void login(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
    }

    private ProductDetailsActivity details() {
        ProductDetailsActivity details = launch(ProductDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("id", goodsId));
        waitFor(() -> text(details, R.id.tv_product_name).equals("不锈钢合页"));
        return details;
    }

    /** The next screen this one opened of this type (earlier ones of other types are passed over). */
    private static Intent opened(Activity from, Class<?> type) {
        waitFor(() -> {
            Intent next;
            // Started intents for other screens are dropped until one of the wanted class is at
            // the head of the queue. That one is only peeked, so it stays queued for the call
            // after the wait.
            while ((next = shadowOf(from).peekNextStartedActivity()) != null && !next.getComponent().getClassName().equals(type.getName())) {
                shadowOf(from).getNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks the plus (or minus) of the quantity stepper in a row of a list. */
    private static void step(RecyclerView list, int row, boolean plus) {
        // The stepper's children are minus at index 0, the count at 1 and plus at 2; the last test
        // reads the count from index 1.
        rowTexts(list, R.id.tv_price);
        ((ViewGroup) list.getChildAt(row).findViewById(R.id.adderview)).getChildAt(plus ? 2 : 0).performClick();
        settle();
    }

    /** Adds n of the product through the detail screen and returns the cart screen it opens. */
    private CartActivity cartWith(int n) {
        ProductDetailsActivity details = details();
        // Each pass taps plus once on the only spec row, so n passes choose a quantity of n.
        for (int i = 0; i < n; i++) {
            step(details.findViewById(R.id.rv_specification), 0, true);
        }
        click(details, R.id.tv_add_cart);
        waitForToast("加入成功");
        click(details, R.id.tv_go_cart);
        // The cart screen is launched from the intent that the detail screen started.
        CartActivity cart = launch(CartActivity.class, opened(details, CartActivity.class));
        // Adding the same product again adds to its existing line, so repeated calls still wait
        // for a single line.
        waitFor(() -> rowTexts(cart.findViewById(R.id.rv_cart), R.id.tv_money).size() == 1);
        return cart;
    }

    private static ConfirmOrderActivity checkout(CartActivity cart) {
        // The line must be ticked first, because settling with nothing ticked is refused.
        clickRow(cart.findViewById(R.id.rv_cart), 0, R.id.iv_check);
        click(cart, R.id.btn_settle);
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, opened(cart, ConfirmOrderActivity.class));
        // The total is filled in after the screen loads, so the wait is on it being non-empty.
        waitFor(() -> text(confirm, R.id.tv_total_money).length() > 0);
        return confirm;
    }

    @Test
    public void theShopsProductRowOpensItsDetailWithTabsAndPhotos() {
        login(sellerPhone);
        // A bare FragmentActivity hosts the shop's product fragment, so the row click can be
        // checked without the shop screen around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, StoreProductsFragment.newInstance("全部", "0")).commitNow();
        RecyclerView row = host.findViewById(R.id.rv_product);
        waitFor(() -> rowTexts(row, R.id.tv_product_name).equals(Collections.singletonList("不锈钢合页")));
        row.getChildAt(0).performClick();
        Intent detail = opened(host, ProductDetailsActivity.class);
        assertEquals(goodsId, detail.getStringExtra("id"));
        ProductDetailsActivity details = launch(ProductDetailsActivity.class, detail);
        waitFor(() -> text(details, R.id.tv_product_name).equals("不锈钢合页"));
        // The 50 from setUp is shown with two decimals, and the brand line uses the shop's name.
        assertEquals("50.00", text(details, R.id.tv_money_start));
        assertEquals("品牌 五金店", text(details, R.id.tv_product_brand));
        assertEquals(Collections.singletonList("供应价 ¥50.00/"), rowTexts(details.findViewById(R.id.rv_specification), R.id.tv_price));
        // The specifications tab moves the detail pager to page 1. That page's list shows the spec
        // name and the 100 given to addProduct.
        click(details, R.id.tv_specifications);
        ViewPager tabs = details.findViewById(R.id.viewPager_product);
        assertEquals(1, tabs.getCurrentItem());
        RecyclerView specs = tabs.findViewById(R.id.rv_specifications);
        assertEquals(Arrays.asList("标准", "100"), rowTexts(specs, R.id.tv_description));
        ((ViewPager) details.findViewById(R.id.viewPager)).findViewById(R.id.iv_center).performClick();
        // Tapping the centre photo of the image pager opens the photo viewer on the single photo,
        // numbered 1/1.
        PhotosViewActivity photos = launch(PhotosViewActivity.class, opened(details, PhotosViewActivity.class));
        assertEquals("1/1", text(photos, R.id.tv_title));
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void aReloadOnAddnetShowsEachSpecAndPhotoOnce() {
        ProductDetailsActivity details = details();
        // Posting the string addnet on the default EventBus reloads the detail. The checks after
        // it require the reload to replace the spec and photo lists rather than add to them, so
        // each still counts one.
        EventBus.getDefault().post("addnet");
        settle();
        assertEquals(Collections.singletonList("供应价 ¥50.00/"), rowTexts(details.findViewById(R.id.rv_specification), R.id.tv_price));
        assertEquals(1, ((ViewPager) details.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("1/1", text(details, R.id.tv_number));
    }

    @Test
    public void aProductThatFailedToLoadHidesTheProgressAndIsNotShared() {
        // Id 999999 has no product row, so the load ends in the server's not-found toast, and the
        // progress dialog must no longer be showing.
        ProductDetailsActivity details = launch(ProductDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("id", "999999"));
        waitForToast("记录不存在");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The main thread's uncaught-exception handler is swapped for one that captures anything
        // thrown by the icon_search2 click on a product that never loaded. The old handler is then
        // put back, and nothing may have been caught.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler was = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        click(details, R.id.icon_search2);
        main.setUncaughtExceptionHandler(was);
        assertEquals(null, crash[0]);
    }

    @Test
    public void addingToTheCartNeedsAQuantityAndAddsUp() {
        ProductDetailsActivity details = details();
        // With no quantity chosen, adding to the cart is refused.
        click(details, R.id.tv_add_cart);
        waitForToast("请添加商品");
        // Two are added, then one more. The cart keeps a single line of three at 50.00 each, and
        // the server's cart row holds num 3.
        cartWith(2);
        CartActivity cart = cartWith(1);
        assertEquals(Collections.singletonList("￥50.00 x3"), rowTexts(cart.findViewById(R.id.rv_cart), R.id.tv_price));
        assertEquals(3, newest("carts", "user_id", buyerId).get("num"));
    }

    @Test
    public void aQuantityChangeIsRetotalledAndBelowOneRefused() {
        CartActivity cart = cartWith(1);
        RecyclerView lines = cart.findViewById(R.id.rv_cart);
        // Ticking the line gives 1 × 50.00. One plus gives 2 × 50.00 = 100.00, in both the total
        // and the line.
        clickRow(lines, 0, R.id.iv_check);
        assertEquals("合计：￥50.00", text(cart, R.id.tv_total));
        step(lines, 0, true);
        waitFor(() -> text(cart, R.id.tv_total).equals("合计：￥100.00"));
        assertEquals(Collections.singletonList("￥100.00"), rowTexts(lines, R.id.tv_money));
        // The first minus brings the quantity back to 1. The second would take it to 0, so it is
        // refused with a toast and the line stays at 50.00.
        step(lines, 0, false);
        step(lines, 0, false);
        waitForToast("数量不能小于1");
        waitFor(() -> rowTexts(lines, R.id.tv_money).equals(Collections.singletonList("￥50.00")));
        // Deleting the ticked line empties the cart and shows the empty view.
        click(cart, R.id.tv_delete);
        waitFor(() -> cart.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void settlingNothingIsRefused() {
        CartActivity cart = cartWith(1);
        // No line is ticked here.
        click(cart, R.id.btn_settle);
        waitForToast("请选择商品");
        // Drains every started intent and checks that none of them is the confirm screen.
        for (Intent next; (next = shadowOf(cart).getNextStartedActivity()) != null; ) {
            assertNotEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void withoutAnAddressTheCheckoutAsksForOne() {
        // Two of the product give 2 items at 2 × 50.00 = 100.00. The buyer has no address row, so
        // the no-address prompt shows and submitting is refused.
        ConfirmOrderActivity confirm = checkout(cartWith(2));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_no_address).getVisibility());
        assertEquals("共2件", text(confirm, R.id.tv_total_num));
        assertEquals("￥100.00", text(confirm, R.id.tv_total_money));
        click(confirm, R.id.btn_submit);
        waitForToast("请选择收货地址");
        // Tapping the prompt opens the address screen.
        click(confirm, R.id.tv_no_address);
        assertEquals(AddressActivity.class.getName(), started(confirm).getComponent().getClassName());
    }

    @Test
    public void anOrderMadeInTheCartReachesTheSellerAndItsPaymentStaysUnpaid() {
        // A default address for the buyer, so the confirm screen fills it in. Contact and tel are
        // joined by two spaces, and province, city, county and street are run together.
        server.insert("addresses", row("user_id", buyerId, "contacts", "王五", "tel", "13700000000", "province", "广东省",
                "city", "深圳市", "county", "福田区", "adress", "建材路8号", "adress_default", "1"));
        ConfirmOrderActivity confirm = checkout(cartWith(3));
        waitFor(() -> text(confirm, R.id.tv_name).equals("王五  13700000000"));
        assertEquals("广东省深圳市福田区建材路8号", text(confirm, R.id.tv_address));
        type(confirm, R.id.et_remark, "周末送货");
        click(confirm, R.id.btn_submit);
        // Three at 50.00 make the 150.00 money extra. The orderId extra is what the pay screen
        // shows and what the order row's c_id matches.
        Intent payIntent = opened(confirm, PayActivity.class);
        assertEquals("150.00", payIntent.getStringExtra("money"));

        // Built through a controller rather than launch, so the screen can be paused and resumed
        // below.
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, payIntent).setup();
        PayActivity pay = controller.get();
        assertEquals(payIntent.getStringExtra("orderId"), text(pay, R.id.tv_order));
        assertEquals("￥150.00", text(pay, R.id.tv_pay_money));
        // Confirming needs a payment method. After WeChat is chosen, confirming starts the
        // ChinaPay MainActivity.
        click(pay, R.id.btn_sure);
        waitForToast("请选择支付方式");
        click(pay, R.id.ll_wechat);
        click(pay, R.id.btn_sure);
        // The payment screen is run, then the pay screen is paused and resumed as on return, and
        // the toast reports the stub's unpaid answer.
        Robolectric.buildActivity(MainActivity.class, opened(pay, MainActivity.class)).setup();
        controller.pause().resume();
        waitForToast("应答码：UNPAID\n应答描述:未支付");

        // On the seller's side, the order list shows the 150.00. The server's order row has the
        // ordered status and the remark, and the buyer's cart rows are gone.
        login(sellerPhone);
        ShopOrderListActivity orders = launch(ShopOrderListActivity.class);
        waitFor(() -> text(orders, R.id.tv_order_money).equals("150.00"));
        Map<String, Object> order = newest("orders", "c_id", payIntent.getStringExtra("orderId"));
        assertEquals("已下单", order.get("trade_status"));
        assertEquals("周末送货", order.get("remark"));
        assertTrue(server.select("carts", c -> c.get("user_id").equals(buyerId)).isEmpty());
    }

    @Test
    public void aSpecRowBoundAgainShowsItsChosenQuantity() {
        ProductDetailsActivity details = details();
        RecyclerView specs = details.findViewById(R.id.rv_specification);
        step(specs, 0, true);
        step(specs, 0, true);
        SpecificationAdapter adapter = (SpecificationAdapter) specs.getAdapter();
        // A fresh holder bound to position 0 must show the quantity 2 chosen above in the
        // stepper's middle child, so the chosen quantity is kept by the adapter and not only in
        // the row's views.
        BaseViewHolder row = adapter.createViewHolder(specs, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("2", ((TextView) ((ViewGroup) row.getView(R.id.adderview)).getChildAt(1)).getText().toString());
    }
}
