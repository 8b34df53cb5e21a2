/*
 * Tests for the featured goods screen. setUp opens a shop and inserts two goods rows with mod "2"
 * and status 1 straight into the stub server, then launches the screen and keeps its product list.
 * The tests wait on the product names shown and act on rows through their shelf and delete
 * buttons, confirming each action in the dialog that follows. They also switch between the all,
 * for-sale and removed tabs, and check that adding opens a material picker.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeaturedProductManagementActivityTest {
    /**
     * Recreated by setUp before each test, so no test sees another's clicks.
     */
    private FeaturedProductManagementActivity screen;
    private RecyclerView list;

    /** Featured goods are put in a shop by the price screen of area E; here the store gets them directly. */
    @Before
    public void setUp() {
        server();
        openShop("精选店");
        Object shopId = newest("shops", "name", "精选店").get("id");
        // Inserted as 石膏板 then 防水涂料. The list shows them in the reverse order, so 防水涂料 is row 0.
        for (String title : Arrays.asList("石膏板", "防水涂料")) {
            Map<String, Object> good = row("shop_id", shopId, "mod", "2", "status", 1, "title", title,
                    "img", "", "sale_price", "30.00", "gy_price", "25.00", "stock_nums", 9);
            server.insert("goods", good);
        }
        screen = launch(FeaturedProductManagementActivity.class);
        list = screen.findViewById(R.id.rv_product);
    }

    /**
     * Lets pending work finish first, then waits until the names match titles in order. With no
     * titles it waits for an empty list.
     */
    private void waitForRows(String... titles) {
        settle();
        waitFor(() -> rowTexts(list, R.id.tv_product_name).equals(Arrays.asList(titles)));
    }

    @Test
    public void listsTheFeaturedGoodsWithTheirCount() {
        waitForRows("防水涂料", "石膏板");
        assertEquals("已精选2个产品", text(screen, R.id.tv_count));
        // Rows show the gy_price 25.00, not the sale_price 30.00.
        assertEquals(Arrays.asList("供应价￥25.00", "供应价￥25.00"), rowTexts(list, R.id.tv_price));
    }

    @Test
    public void takesOneOffTheShelfAndDeletesAnother() {
        waitForRows("防水涂料", "石膏板");
        // Takes row 0, 防水涂料, off the shelf after confirming with tv_sure. Its button then reads 上架
        // while 石膏板 still reads 下架.
        clickRow(list, 0, R.id.tv_put_on_shelves);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> rowTexts(list, R.id.tv_put_on_shelves).equals(Arrays.asList("上架", "下架")));
        // The removed tab lists only 防水涂料, and the for-sale tab lists only 石膏板.
        click(screen, R.id.ll_removed);
        waitForRows("防水涂料");
        click(screen, R.id.ll_for_sale);
        waitForRows("石膏板");
        // Deleting 石膏板 from the for-sale tab empties that tab. Back on the all tab, only 防水涂料 is
        // left.
        clickRow(list, 0, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitForRows();
        click(screen, R.id.ll_all);
        waitForRows("防水涂料");
    }

    @Test
    public void addOpensTheMaterialPicker() {
        click(screen, R.id.tv_add);
        // Choosing tv_local in the add dialog starts the picker with title "manage" and local "2"
        // as string extras.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_local).performClick();
        Intent pick = started(screen);
        assertEquals("manage", pick.getStringExtra("title"));
        assertEquals("2", pick.getStringExtra("local"));
    }
}
