/*
 * Exercises the browsing screens with Robolectric against the stub server: a scene's goods
 * filtered by labels and brands, classification leading into one class's goods, a promotion area's
 * sort and search, and the supplier list opening one supplier's goods. Each screen is started
 * either with the extras a caller would pass or with the intent that the previous screen started.
 * Every check waits on row counts or row texts in the lists, so the numbers written here follow
 * the stub server's data.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.Browse.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Classification, scene and class goods, promotion areas, suppliers and their goods. */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {

    @Before
    public void setUp() {
        // logout runs before loggedIn, so each test goes through the login step itself.
        server();
        logout();
        loggedIn();
    }

    @Test
    public void sceneLabelsPickedAndUnpickedChangeGoodsAndBrands() {
        // Label 3 of scene 2 is passed in and arrives selected. It yields four goods, two labels
        // and one brand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailNewActivity.class)
                .putExtra("scene_id", "2").putExtra("label_id", "3");
        SearchDetailNewActivity scene = launch(SearchDetailNewActivity.class, intent);
        waitFor(() -> count(scene, R.id.rv_list) == 4 && count(scene, R.id.rv_label) == 2 && count(scene, R.id.rv_brand) == 1);
        assertEquals(true, list(scene, R.id.rv_label).getChildAt(0).isSelected());
        // Picking the second label as well widens the list to six goods and two brands. Unpicking
        // the first label then leaves three goods.
        list(scene, R.id.rv_label).getChildAt(1).performClick();
        waitFor(() -> count(scene, R.id.rv_list) == 6 && count(scene, R.id.rv_brand) == 2);
        list(scene, R.id.rv_label).getChildAt(0).performClick();
        waitFor(() -> count(scene, R.id.rv_list) == 3);
        // Tapping the only brand narrows the three goods to two, and the first row's brand line
        // reads that brand.
        list(scene, R.id.rv_brand).getChildAt(0).performClick();
        waitFor(() -> count(scene, R.id.rv_list) == 2);
        assertEquals("品牌  东鹏", rowText(scene, R.id.rv_list, 0, R.id.tv_brand));
    }

    @Test
    public void classificationOpensTheGoodsOfAClass() {
        ClassificationActivity classes = launch(ClassificationActivity.class);
        waitFor(() -> count(classes, R.id.rv_class_one) == 3 && count(classes, R.id.rv_class_two) == 2);
        // Choosing the second top-level class reloads the second list, and its second entry is
        // then opened. The started intent carries class_id 22, and the goods screen is launched
        // with that intent.
        list(classes, R.id.rv_class_one).getChildAt(1).performClick();
        assertEquals("马桶", rowText(classes, R.id.rv_class_two, 1, R.id.tv_title));
        list(classes, R.id.rv_class_two).getChildAt(1).performClick();
        Intent next = shadowOf(classes).getNextStartedActivity();
        assertEquals("22", next.getStringExtra("class_id"));

        SearchDetailNewActivity goods = launch(SearchDetailNewActivity.class, next);
        waitFor(() -> count(goods, R.id.rv_list) == 2 && count(goods, R.id.rv_brand) == 1);
        assertEquals("马桶", text(goods, R.id.tv_title));
        // The first and second price-sort taps put different goods on top, so each tap reverses
        // the order.
        click(goods, R.id.tv_price_sort);
        waitFor(() -> rowText(goods, R.id.rv_list, 0, R.id.tv_product_name).equals("智能马桶"));
        click(goods, R.id.tv_price_sort);
        waitFor(() -> rowText(goods, R.id.rv_list, 0, R.id.tv_product_name).equals("定制浴室柜"));
    }

    @Test
    public void promotionAreaListsSortsAndSearchesItsGoods() {
        // The area type and title come in as extras, and the title is shown as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductAreaActivity.class)
                .putExtra("type", "1").putExtra("title", "爆品专区");
        ProductAreaActivity area = launch(ProductAreaActivity.class, intent);
        waitFor(() -> count(area, R.id.rv_list) == 5);
        assertEquals("爆品专区", text(area, R.id.tv_title));
        // After the price sort, the first row is the product whose minimum supply reads 4.00.
        click(area, R.id.tv_price_sort);
        waitFor(() -> rowText(area, R.id.rv_list, 0, R.id.tv_product_name).equals("防滑地砖"));
        assertEquals("4.00", rowText(area, R.id.rv_list, 0, R.id.tv_min_supply));
        type(area, R.id.et_search, "墙面");
        click(area, R.id.tv_search);
        waitFor(() -> count(area, R.id.rv_list) == 1);
        // A search with no match empties the list and makes the empty view visible.
        type(area, R.id.et_search, "地板");
        click(area, R.id.tv_search);
        waitFor(() -> count(area, R.id.rv_list) == 0);
        assertEquals(View.VISIBLE, area.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void supplierListSearchesAndOpensTheSuppliersGoods() {
        SupplierListActivity suppliers = launch(SupplierListActivity.class);
        waitFor(() -> count(suppliers, R.id.rv_list) == 3);
        // The count label is the supplier's number of goods followed by a unit, 5 for the first
        // row.
        assertEquals("5件商品", rowText(suppliers, R.id.rv_list, 0, R.id.tv_goods_num));
        type(suppliers, R.id.et_search, "九牧");
        click(suppliers, R.id.tv_search);
        waitFor(() -> count(suppliers, R.id.rv_list) == 1);
        // The single search result opens that supplier's goods with supplier_id 2.
        list(suppliers, R.id.rv_list).getChildAt(0).performClick();
        Intent next = shadowOf(suppliers).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("supplier_id"));

        SupplierProductsActivity goods = launch(SupplierProductsActivity.class, next);
        waitFor(() -> count(goods, R.id.rv_list) == 4 && count(goods, R.id.rv_brand) == 1);
        assertEquals("九牧卫浴", text(goods, R.id.tv_title));
        // The customized switch narrows the four goods to the one customized product.
        click(goods, R.id.tv_customized);
        waitFor(() -> count(goods, R.id.rv_list) == 1);
        assertEquals("定制浴室柜", rowText(goods, R.id.rv_list, 0, R.id.tv_product_name));
    }
}
