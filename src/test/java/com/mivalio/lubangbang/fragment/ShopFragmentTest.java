/*
 * Tests of MainActivity's Shop tab: the empty state and opening a shop, one tab per category with
 * its products, sharing before the shop loads, a removed category handing over its tab, and a
 * search posting once. Shops, categories and products are made through ShopSteps on the stub
 * server. Views are looked up inside the ShopFragment's own view, and each tab page is found among
 * the fragment's child fragments by its FragmentPagerAdapter tag.
 */
package com.mivalio.lubangbang.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.MainActivity;
import com.mivalio.lubangbang.activity.ProductCategoryActivity;
import com.mivalio.lubangbang.activity.StoreInformationActivity;
import com.mivalio.lubangbang.activity.StoreManagementActivity;
import com.mivalio.lubangbang.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @Before
    public void setUp() {
        server();
    }

    private static MainActivity shopTab() {
        // The tab's content loads after this click, so callers wait before reading it.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_shop);
        return main;
    }

    /** The Shop tab's own views: the Home tab, kept hidden, has ids of the same names. */
    private static Fragment shopFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                return fragment;
            }
        }
        // Fails the test when MainActivity holds no ShopFragment.
        throw new AssertionError("no Shop tab");
    }

    private static View shopView(MainActivity main) {
        return shopFragment(main).getView();
    }

    @Test
    public void withoutAShopItOffersToOpenOneAndThenShowsIt() {
        loggedIn();
        MainActivity main = shopTab();
        // A user without a shop sees the empty view, whose button starts the shop form in add
        // mode.
        waitFor(() -> shopView(main).findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        click(main, R.id.iv_go);
        Intent open = started(main);
        assertEquals("add", open.getStringExtra("type"));
        StoreInformationActivity add = launch(StoreInformationActivity.class, open);
        type(add, R.id.et_store_name, "鲁班旗舰店");
        type(add, R.id.et_store_phone, "13800000001");
        click(add, R.id.btn_sure);
        // Saving the form makes the tab show the new shop; the empty view is gone and shopStep
        // reads "0".
        waitFor(() -> text(main, R.id.tv_shop_name).equals("鲁班旗舰店"));
        assertEquals(View.GONE, shopView(main).findViewById(R.id.ll_empty).getVisibility());
        assertEquals("0", SpUtils.getString(RuntimeEnvironment.getApplication(), "shopStep"));
        click(main, R.id.ll_supplier);
        // With a shop open, the supplier row reopens the form in edit mode and the manage icon
        // starts the management hub.
        assertEquals("edit", started(main).getStringExtra("type"));
        click(main, R.id.iv_store_manage);
        assertEquals(StoreManagementActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void showsOneTabPerCategoryWithItsProducts() {
        openShop("分类店");
        addCategory("水管");
        addCategory("电线");
        addProduct("电线", "铜芯线", "99", "8", "w.png");
        MainActivity main = shopTab();
        SlidingTabLayout tabs = main.findViewById(R.id.tab_receiving_layout);
        // Three tabs: a leading all tab plus the two categories, in the order they were added.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals(Arrays.asList("全部", "水管", "电线"), Arrays.asList(tabs.getTitleView(0).getText().toString(),
                tabs.getTitleView(1).getText().toString(), tabs.getTitleView(2).getText().toString()));
        tabs.getTitleView(2).performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Clicking a title moves the pager to that tab's position.
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> products(main, 2).equals(Arrays.asList("铜芯线")));
        // The category with no products shows an empty list.
        assertEquals(Arrays.asList(), products(main, 1));
    }

    @Test
    public void shareBeforeTheShopHasLoadedWaitsForIt() {
        openShop("分享店");
        MainActivity main = launch(MainActivity.class);
        // The tab is clicked directly and pending transactions are run, so the fragment's view
        // exists at once; share is then tapped before the shop has loaded, and the shop name must
        // still appear.
        main.findViewById(R.id.tv_shop).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        shopView(main).findViewById(R.id.icon_share).performClick();
        waitFor(() -> text(main, R.id.tv_shop_name).equals("分享店"));
    }

    @Test
    public void aRemovedCategoryHandsItsTabToTheNextOne() {
        openShop("换类店");
        addCategory("水管");
        // addCategory returns the category screen, which is kept so a category can be deleted from
        // it later.
        ProductCategoryActivity categories = addCategory("电线");
        addProduct("电线", "铜芯线", "99", "8", "w.png");
        MainActivity main = shopTab();
        SlidingTabLayout tabs = shopView(main).findViewById(R.id.tab_receiving_layout);
        waitFor(() -> tabs.getTabCount() == 3);
        // Deletes the first category and confirms through the dialog's sure button.
        clickRow(categories.findViewById(R.id.rv_category), 0, R.id.iv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> rowTexts(categories.findViewById(R.id.rv_category), R.id.tv_category).equals(Arrays.asList("电线")));
        // Leaving the tab and coming back refreshes it; tabs is the same widget, so its count
        // drops to 2 and the remaining category moves to position 1 with its product.
        click(main, R.id.tv_home);
        click(main, R.id.tv_shop);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("电线", tabs.getTitleView(1).getText().toString());
        waitFor(() -> Arrays.asList("铜芯线").equals(products(main, 1)));
    }

    /** Counts the searches the shop page posts. */
    public static class Searches {
        /**
         * Package-private, so the test can read the list after unregistering.
         */
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void on(String message) {
            // Only messages that begin with "key" are searches; other string events are ignored.
            if (message.startsWith("key")) {
                posted.add(message);
            }
        }
    }

    @Test
    public void enterInTheSearchSearchesOnce() {
        openShop("搜索店");
        addCategory("水管");
        MainActivity main = shopTab();
        waitFor(() -> shopView(main).findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
        Searches searches = new Searches();
        // Registered only around the search, so that only its posts are counted.
        EventBus.getDefault().register(searches);
        EditText field = shopView(main).findViewById(R.id.et_search);
        search(field, "铜");
        // An Enter key-up after the text is entered; exactly one post must result, the prefix
        // followed by the typed text.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        // Unregistered only after settle, so posts made in response to the key are still
        // collected.
        EventBus.getDefault().unregister(searches);
        assertEquals(Collections.singletonList("key铜"), searches.posted);
    }

    /** The product names the tab at this position shows (the shop page rebuilds its tabs on each refresh). */
    private static List<String> products(MainActivity main, int position) {
        ViewPager pager = shopView(main).findViewById(R.id.view_pager);
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager id, a colon and
        // the item id, so the same tag finds the page through the fragment's child fragment
        // manager.
        Fragment page = shopFragment(main).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":"
                + ((FragmentPagerAdapter) pager.getAdapter()).getItemId(position));
        // Gives null while the page or its view does not exist yet, so callers compare inside
        // waitFor; writing the expected list first keeps a null result false instead of throwing.
        return page == null || page.getView() == null ? null : rowTexts(page.getView().findViewById(R.id.rv_product), R.id.tv_product_name);
    }
}
