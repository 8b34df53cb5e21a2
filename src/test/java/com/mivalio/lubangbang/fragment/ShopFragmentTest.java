package com.mivalio.lubangbang.fragment;

import android.content.Intent;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.FeaturedProductManagementActivity;
import com.mivalio.lubangbang.activity.MainActivity;
import com.mivalio.lubangbang.activity.ProductCategoryActivity;
import com.mivalio.lubangbang.activity.ShopOrderListActivity;
import com.mivalio.lubangbang.activity.StoreManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @Before
    public void setUp() {
        server();
    }

    /** Opens the Shop tab, waits for the shop, and opens the store management hub from it. */
    public static StoreManagementActivity openHub(String shopName) {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_shop);
        waitFor(() -> main.findViewById(R.id.tv_shop_name) != null && text(main, R.id.tv_shop_name).equals(shopName));
        click(main, R.id.iv_store_manage);
        Intent hub = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreManagementActivity.class.getName(), hub.getComponent().getClassName());
        return launch(StoreManagementActivity.class, hub);
    }

    @Test
    public void theShopTabShowsTheShopAndItsHubOpensTheScreens() {
        openShop("鲁班旗舰店");
        StoreManagementActivity hub = openHub("鲁班旗舰店");
        int[] rows = {R.id.ll_product_category, R.id.ll_featured_products, R.id.ll_store_order};
        Class<?>[] screens = {ProductCategoryActivity.class, FeaturedProductManagementActivity.class, ShopOrderListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(hub, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
