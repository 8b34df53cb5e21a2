/*
 * Robolectric tests of the product management list. setUp opens a shop with one category holding
 * PPR at 12.5 with stock 30 and PVC at 8 with stock 100, then launches the screen that the tests
 * share. The tests check the default order, the stock and price sort toggles, search by name,
 * taking products off the shelf and back, deletion, the sold-out tab, and refusal to delete a
 * category that still has products.
 */
package com.mivalio.lubangbang.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProductManagementActivityTest {
    /**
     * Both fields are set fresh in setUp, so no test sees another test's screen.
     */
    private ProductManagementActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        server();
        openShop("产品测试店");
        addCategory("水管");
        addProduct("水管", "PPR水管", "12.5", "30", "a.png");
        addProduct("水管", "PVC水管", "8", "100", "b.png");
        screen = launch(ProductManagementActivity.class);
        list = screen.findViewById(R.id.rv_product);
    }

    /**
     * Settles first, then waits for exactly these titles in this order; called with no titles, it
     * waits for an empty list.
     */
    private void waitForRows(String... titles) {
        settle();
        waitFor(() -> rowTexts(list, R.id.tv_product_name).equals(Arrays.asList(titles)));
    }

    @Test
    public void listsProductsOnSaleByStock() {
        // PVC, with stock 100, comes first. One stock click keeps that order and a second click
        // reverses it.
        waitForRows("PVC水管", "PPR水管");
        assertEquals(Arrays.asList("￥8.00", "￥12.50"), rowTexts(list, R.id.tv_price));
        click(screen, R.id.ll_in_stock);
        waitForRows("PVC水管", "PPR水管");
        click(screen, R.id.ll_in_stock);
        waitForRows("PPR水管", "PVC水管");
    }

    @Test
    public void sortsByPriceAndSearchesByName() {
        // The first price click puts the dearer PPR at 12.50 first, and the second click puts the
        // cheaper PVC first.
        click(screen, R.id.ll_price);
        waitForRows("PPR水管", "PVC水管");
        click(screen, R.id.ll_price);
        waitForRows("PVC水管", "PPR水管");
        // Typing "PPR" alone is expected to narrow the list to the one matching product.
        search(screen.findViewById(R.id.et_search), "PPR");
        waitForRows("PPR水管");
    }

    @Test
    public void takesAProductOffTheShelfAndBack() {
        waitForRows("PVC水管", "PPR水管");
        // Confirming on an on-sale row moves it to the removed tab, where its button reads "上架".
        // Confirming there again empties that tab and returns the product to the for-sale list.
        clickRow(list, 0, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitForRows("PPR水管");
        click(screen, R.id.ll_removed);
        waitForRows("PVC水管");
        assertEquals(Collections.singletonList("上架"), rowTexts(list, R.id.tv_delete));
        clickRow(list, 0, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitForRows();
        click(screen, R.id.ll_for_sale);
        waitForRows("PVC水管", "PPR水管");
    }

    @Test
    public void theConfirmedRowGoesWhenAnotherDialogOpensBeforeTheAnswer() {
        waitForRows("PVC水管", "PPR水管");
        clickRow(list, 0, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // A second dialog is opened on the other row right after the first confirm; only the
        // confirmed PVC row must leave the list.
        list.getChildAt(1).findViewById(R.id.iv_del).performClick();
        waitForRows("PPR水管");
    }

    @Test
    public void deletesAProduct() {
        waitForRows("PVC水管", "PPR水管");
        // Row 1 is PPR. The relaunched screen shows that the server no longer has it.
        clickRow(list, 1, R.id.iv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitForRows("PVC水管");
        ProductManagementActivity again = launch(ProductManagementActivity.class);
        RecyclerView rows = again.findViewById(R.id.rv_product);
        waitFor(() -> rowTexts(rows, R.id.tv_product_name).equals(Collections.singletonList("PVC水管")));
    }

    @Test
    public void aSoldOutProductIsListedUnderSoldOut() {
        // A product with stock 0 is listed on its own under the sold-out tab.
        addProduct("水管", "铜管", "50", "0", "c.png");
        settle();
        click(screen, R.id.ll_sold_out);
        waitForRows("铜管");
    }

    @Test
    public void aCategoryWithProductsCanNotBeDeleted() {
        // The category from setUp still holds both products, so confirming its deletion only
        // raises a toast.
        ProductCategoryActivity categories = launch(ProductCategoryActivity.class);
        RecyclerView rows = categories.findViewById(R.id.rv_category);
        waitFor(() -> rowTexts(rows, R.id.tv_category).size() == 1);
        clickRow(rows, 0, R.id.iv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitForToast("该分类下还有商品，不能删除");
    }
}
