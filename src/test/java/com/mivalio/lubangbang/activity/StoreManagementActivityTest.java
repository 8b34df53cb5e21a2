/*
 * Checks that each row of the shop management hub starts its own screen. The opens helper clicks a
 * row and returns the short class name of the intent that started reads back. shopStep is set to
 * "0" before launch, the value ShopFragmentTest expects once a shop is opened.
 */
package com.mivalio.lubangbang.activity;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StoreManagementActivityTest {

    private static String opens(StoreManagementActivity hub, int row) {
        click(hub, row);
        // Short class names are relative to the app package, hence the leading dot in the expected
        // names.
        return started(hub).getComponent().getShortClassName();
    }

    @Test
    public void eachRowOpensItsScreen() {
        SpUtils.putString(RuntimeEnvironment.getApplication(), "shopStep", "0");
        StoreManagementActivity hub = launch(StoreManagementActivity.class);
        assertEquals("店铺管理", text(hub, R.id.tv_title));
        click(hub, R.id.ll_store_information);
        // The information row reuses the shop form in edit mode.
        assertEquals("edit", started(hub).getStringExtra("type"));
        assertEquals(".activity.ProductCategoryActivity", opens(hub, R.id.ll_product_category));
        assertEquals(".activity.ProductManagementActivity", opens(hub, R.id.ll_self_operated_products));
        assertEquals(".activity.FeaturedProductManagementActivity", opens(hub, R.id.ll_featured_products));
        assertEquals(".activity.ShopOrderListActivity", opens(hub, R.id.ll_store_order));
        assertEquals(".activity.CreateBusinessOneActivity", opens(hub, R.id.ll_merchant_information));
    }
}
