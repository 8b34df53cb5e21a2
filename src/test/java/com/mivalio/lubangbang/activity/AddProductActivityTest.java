/*
 * Covers adding and editing shop products. setUp opens a shop with one category, 瓷砖, and launches
 * the product list kept in products, which stays alive while AddProductActivity screens open and
 * finish. The list checks after a save therefore show whether that screen's list reloaded.
 * editFirst reopens a saved product through the list's edit button, so later screens show what the
 * server stored. Picture grids are read straight from their PicAdapter data.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.PicAdapter;
import com.mivalio.lubangbang.service.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddProductActivityTest {
    /**
     * The product list screen launched in setUp, shared by every test and by editFirst.
     */
    private ProductManagementActivity products;

    @Before
    public void setUp() {
        server();
        openShop("新品店");
        addCategory("瓷砖");
        products = launch(ProductManagementActivity.class);
    }

    /**
     * The returned list holds one entry beyond the picked pictures. One cover gives 2 entries, and
     * two detail pictures give 3.
     */
    private static List<String> pictures(AddProductActivity screen, int gridId) {
        return ((PicAdapter) ((RecyclerView) screen.findViewById(gridId)).getAdapter()).getData();
    }

    /** Opens the edit screen of the first product of the list, as its edit button does. */
    private AddProductActivity editFirst() {
        RecyclerView list = products.findViewById(R.id.rv_product);
        settle();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        clickRow(list, 0, R.id.tv_edit);
        Intent edit = started(products);
        assertTrue(edit.hasExtra("id"));
        AddProductActivity screen = launch(AddProductActivity.class, edit);
        waitFor(() -> text(screen, R.id.et_product_name).length() > 0);
        return screen;
    }

    @Test
    public void addsAProductWithPicturesAndTheOpenListShowsIt() {
        click(products, R.id.btn_add);
        AddProductActivity add = launch(AddProductActivity.class, started(products));
        // The title shows the add form (新增产品), not the edit one.
        assertEquals("新增产品", text(add, R.id.tv_title));
        pickCategory(add, "瓷砖");
        assertEquals("瓷砖", text(add, R.id.tv_primary_classification));
        type(add, R.id.et_product_name, "仿古砖");
        type(add, R.id.et_product_specification, "600x600");
        type(add, R.id.et_selling_price, "45");
        type(add, R.id.et_in_stock, "200");
        pickPictures(add, R.id.rv_product_picture, "cover.png");
        pickPictures(add, R.id.rv_detail_picture, "d1.png", "d2.png");
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);
        // The list reloads after the add screen finishes and shows the new product with its stock
        // as 库存200.
        waitFor(() -> rowTexts(products.findViewById(R.id.rv_product), R.id.tv_product_name).equals(Arrays.asList("仿古砖")));
        assertEquals(Arrays.asList("库存200"), rowTexts(products.findViewById(R.id.rv_product), R.id.tv_stock));
    }

    @Test
    public void editShowsTheProductWithItsOwnDetailPictures() {
        AddProductActivity add = launch(AddProductActivity.class);
        pickCategory(add, "瓷砖");
        type(add, R.id.et_product_name, "抛光砖");
        type(add, R.id.et_product_specification, "800x800");
        type(add, R.id.et_selling_price, "60");
        type(add, R.id.et_in_stock, "50");
        pickPictures(add, R.id.rv_product_picture, "p1.png");
        pickPictures(add, R.id.rv_detail_picture, "x1.png", "x2.png");
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);

        AddProductActivity edit = editFirst();
        assertEquals("编辑商品", text(edit, R.id.tv_title));
        assertEquals("瓷砖", text(edit, R.id.tv_primary_classification));
        // The price typed as 60 comes back formatted as 60.00.
        assertEquals("60.00", text(edit, R.id.et_selling_price));
        assertEquals(2, pictures(edit, R.id.rv_product_picture).size());
        List<String> details = pictures(edit, R.id.rv_detail_picture);
        assertEquals(3, details.size());
        assertTrue(details.get(0).startsWith("http") && details.get(1).startsWith("http"));
        // The two detail entries are uploaded http addresses, and the cover is not among them, so
        // the detail grid shows only the product's own detail pictures.
        assertFalse(details.contains(pictures(edit, R.id.rv_product_picture).get(0)));
    }

    @Test
    public void editsAProduct() {
        addProduct("瓷砖", "釉面砖", "30", "10", "e.png");
        AddProductActivity edit = editFirst();
        type(edit, R.id.et_selling_price, "35.5");
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        // 35.5 is listed as ￥35.50.
        waitFor(() -> rowTexts(products.findViewById(R.id.rv_product), R.id.tv_price).equals(Arrays.asList("￥35.50")));
    }

    @Test
    public void aRefusedSaveSendsThePicturesOnce() {
        addProduct("瓷砖", "马赛克", "20", "10", "m1.png", "m2.png");
        AddProductActivity edit = editFirst();
        type(edit, R.id.et_in_stock, "");
        click(edit, R.id.btn_sure);
        waitForToast("请填写库存");
        clickRow(edit.findViewById(R.id.rv_product_picture), 0, R.id.ll_del);
        type(edit, R.id.et_in_stock, "12");
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        AddProductActivity again = editFirst();
        assertEquals(2, pictures(again, R.id.rv_product_picture).size());
    }

    @Test
    public void aSaveTheServerRefusesEndsTheProgress() {
        AddProductActivity add = launch(AddProductActivity.class);
        pickCategory(add, "瓷砖");
        // The name is two spaces. Per the test's name this save is refused by the server, and its
        // refusal appears as the name toast.
        type(add, R.id.et_product_name, "  ");
        type(add, R.id.et_product_specification, "600x600");
        type(add, R.id.et_selling_price, "45");
        type(add, R.id.et_in_stock, "200");
        pickPictures(add, R.id.rv_product_picture, "s.png");
        click(add, R.id.btn_sure);
        waitForToast("请填写商品名称");
        // The latest dialog is the save's progress dialog, which must be closed once the refusal
        // arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUploadAnswerThatIsNotJsonEndsTheProgress() {
        AddProductActivity add = launch(AddProductActivity.class);
        String upload = Config.UPLOAD_URL;
        // A path of the stand-in that answers with a picture, not the upload host's JSON.
        Config.UPLOAD_URL = Config.BASE_URL + "qr/1.png";
        // Config.UPLOAD_URL is a static field shared by every test in the JVM, so finally restores
        // it even if picking fails.
        try {
            pickPictures(add, R.id.rv_product_picture, "q.png");
        } finally {
            Config.UPLOAD_URL = upload;
        }
        // An answer that cannot be read as the upload's JSON must end in the upload-failed toast.
        waitForToast("上传失败");
    }

    @Test
    public void checksTheFieldsInOrder() {
        // Each click is refused for the first missing field in turn: spec, then name, then product
        // picture. The screen stays open throughout.
        AddProductActivity add = launch(AddProductActivity.class);
        click(add, R.id.btn_sure);
        waitForToast("请选择规格");
        pickCategory(add, "瓷砖");
        click(add, R.id.btn_sure);
        waitForToast("请填写商品名称");
        type(add, R.id.et_product_name, "地砖");
        click(add, R.id.btn_sure);
        waitForToast("请上传商品图片");
        assertFalse(add.isFinishing());
    }
}
