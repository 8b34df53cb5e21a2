/*
 * Tests of MainActivity's home tab against the stub server: the banner, sections and badge, the
 * product pages and period figures, the entry points, the expired-login path and the location
 * permission request. setUp starts the server and logs out, so each test begins signed out and
 * logs in and opens a shop as it needs. Started screens are read one at a time through next, which
 * takes each started intent from Robolectric's queue in order.
 */
package com.mivalio.lubangbang.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.ClassificationActivity;
import com.mivalio.lubangbang.activity.LoginActivity;
import com.mivalio.lubangbang.activity.MainActivity;
import com.mivalio.lubangbang.activity.MessageActivity;
import com.mivalio.lubangbang.activity.ProductAreaActivity;
import com.mivalio.lubangbang.activity.ProductDetailsNewActivity;
import com.mivalio.lubangbang.activity.SearchActivity;
import com.mivalio.lubangbang.activity.SearchDetailNewActivity;
import com.mivalio.lubangbang.activity.SupplierListActivity;
import com.mivalio.lubangbang.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.Browse.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The application context that the SpUtils login values are written to and read from.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        logout();
    }

    @Test
    public void homeShowsBannerSectionsBadgeAndTheShopsLocalGoods() {
        String phone = loggedIn();
        openShop(phone, "深圳市");
        MainActivity main = launch(MainActivity.class);
        // The home fills in several parts, so the wait covers both product lists and the badge
        // before any other figure is read.
        waitFor(() -> count(main, R.id.rv_product) == 6 && count(main, R.id.rv_home_product) == 9
                && main.findViewById(R.id.tv_message).getVisibility() == View.VISIBLE);
        // The banner's first child is its ViewPager, whose adapter holds the three banner pages.
        assertEquals(3, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0)).getAdapter().getCount());
        assertEquals("3", text(main, R.id.tv_message));
        assertEquals("深圳市", text(main, R.id.tv_address));
        assertEquals(2, count(main, R.id.rv_product_type));
        assertEquals(4, count(main, R.id.rv_hot_deals));
        assertEquals(5, count(main, R.id.rv_hot_class));
        assertEquals("金刚釉抛光砖", rowText(main, R.id.rv_product, 0, R.id.tv_product_name));
        // The first product's starting price is shown as "***" rather than as a number.
        assertEquals("***", rowText(main, R.id.rv_product, 0, R.id.tv_money_start));
    }

    @Test
    public void allGoodsPageOnAndPeriodFiguresComeFromTheShopsOrders() {
        Map<String, Object> shop = openShop(loggedIn(), "上海市");
        long now = System.currentTimeMillis();
        // Two orders: one now, and one three days back (3 × 86400000 ms); their profits are 80 and
        // 20.
        server.insert("orders", row("shop_id", shop.get("id"), "goods_total_money", "1200.5", "profit", "80", "created_at", now));
        server.insert("orders", row("shop_id", shop.get("id"), "goods_total_money", "300", "profit", "20", "created_at", now - 3 * 86400000L));
        MainActivity main = launch(MainActivity.class);
        // This shop's default product list shows 2 items; the all-goods tab shows 10, and one
        // load-more brings it to 12.
        waitFor(() -> count(main, R.id.rv_product) == 2);
        click(main, R.id.tv_all_product);
        waitFor(() -> count(main, R.id.rv_product) == 10);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // Each attempt advances the main looper by two seconds so that delayed work runs, then
        // asks the refresh layout to load more, and retries until autoLoadMore reports that it
        // started.
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            return refresh.autoLoadMore();
        });
        waitFor(() -> count(main, R.id.rv_product) == 12);

        // Today holds only the newest order, shown with grouping as 1,200.50; seven days takes
        // both orders, for an income of 80 + 20 = 100.00.
        click(main, R.id.tv_today);
        waitFor(() -> text(main, R.id.tv_buy).equals("1"));
        assertEquals("1,200.50", text(main, R.id.tv_order));
        click(main, R.id.tv_seven);
        waitFor(() -> text(main, R.id.tv_buy).equals("2"));
        assertEquals("100.00", text(main, R.id.tv_income));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        openShop(loggedIn(), "深圳市");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> count(main, R.id.rv_product) == 6 && count(main, R.id.rv_product_type) == 2);
        // The two arrays pair by index: each entry's click must start the screen at the same
        // position.
        int[] entries = {R.id.ll_message, R.id.ll_search, R.id.tv_classification, R.id.ll_selling, R.id.ll_custom_made};
        Class<?>[] screens = {MessageActivity.class, SearchActivity.class, ClassificationActivity.class, ProductAreaActivity.class, SupplierListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        // The second section's nested label list is not laid out on its own, so it is measured and
        // laid out to 1000×200 to create its children before one is clicked.
        RecyclerView labels = list(main, R.id.rv_product_type).getChildAt(1).findViewById(R.id.rv_home_categories);
        labels.measure(0, 0);
        labels.layout(0, 0, 1000, 200);
        labels.getChildAt(1).performClick();
        Intent label = next(main);
        assertEquals(SearchDetailNewActivity.class.getName(), label.getComponent().getClassName());
        // The second label of the second section carries label id 4 and scene id 2.
        assertEquals("4", label.getStringExtra("label_id"));
        assertEquals("2", label.getStringExtra("scene_id"));

        waitFor(() -> count(main, R.id.rv_product) > 0);
        list(main, R.id.rv_product).getChildAt(0).performClick();
        Intent detail = next(main);
        // The first product opens its details with id 101; that intent is then launched to check
        // the name, price and spec.
        assertEquals("101", detail.getStringExtra("id"));
        ProductDetailsNewActivity spec = launch(ProductDetailsNewActivity.class, detail);
        waitFor(() -> text(spec, R.id.tv_product_name).equals("金刚釉抛光砖"));
        assertEquals("¥68.00/片", text(spec, R.id.tv_price));
        assertEquals("规格  800x800mm", text(spec, R.id.tv_spec));
    }

    @Test
    public void theFiguresOfAllShowOnLoadAndHomeRowsOpenTheirGoods() {
        Map<String, Object> shop = openShop(loggedIn(), "深圳市");
        // An order 40 days old still counts under the all selection, which is selected on load, so
        // the order count reads 1.
        server.insert("orders", row("shop_id", shop.get("id"), "goods_total_money", "300", "profit", "20", "created_at", System.currentTimeMillis() - 40 * 86400000L));
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> text(main, R.id.tv_buy).equals("1") && count(main, R.id.rv_hot_class) == 5 && count(main, R.id.rv_home_product) == 9);
        assertTrue(main.findViewById(R.id.tv_all).isSelected());
        int[] rows = {R.id.rv_hot_deals, R.id.rv_hot_class, R.id.rv_home_product};
        // The expected ids for the second row of each list, index for index with rows.
        String[] specs = {"104", "102", "111"};
        for (int i = 0; i < rows.length; i++) {
            list(main, rows[i]).getChildAt(1).performClick();
            Intent detail = next(main);
            assertEquals(ProductDetailsNewActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(specs[i], detail.getStringExtra("id"));
        }
        // Clicking the second section's picture opens the search with that section's scene id, 2.
        list(main, R.id.rv_product_type).getChildAt(1).findViewById(R.id.iv_picture).performClick();
        Intent scene = next(main);
        assertEquals(SearchDetailNewActivity.class.getName(), scene.getComponent().getClassName());
        assertEquals("2", scene.getStringExtra("scene_id"));
    }

    @Test
    public void anExpiredLoginGoesBackToTheLoginScreen() {
        // The login flag is set with a token the stub server is expected to refuse; the home must
        // then clear the flag and start the login screen.
        SpUtils.putBoolean(app, "isLogin", true);
        SpUtils.putString(app, "token", "expired");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> !SpUtils.getBoolean(app, "isLogin"));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void aRowTappedWhileTheOtherProductTabLoadsOpensNothing() {
        openShop(loggedIn(), "深圳市");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> count(main, R.id.rv_product) == 6);
        RecyclerView products = list(main, R.id.rv_product);
        // Drops the intents started during launch, so that next sees only what the row click
        // starts.
        shadowOf(main).clearNextStartedActivities();
        // Switching to the all-goods tab starts a reload; a row clicked at once, before the reload
        // ends, must start nothing.
        main.findViewById(R.id.tv_all_product).performClick();
        products.getChildAt(0).performClick();
        assertNull(next(main));
        // Waits for the reload so that it finishes inside the test.
        waitFor(() -> count(main, R.id.rv_product) == 10);
    }

    @Test
    public void homeAsksForCoarseAndFineLocation() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        Intent asked = next(main);
        // Other screens can be started first, so intents are skipped until the permission request,
        // whose names extra must list coarse location and then fine location.
        while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction())) {
            asked = next(main);
        }
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started screens in order and give null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
