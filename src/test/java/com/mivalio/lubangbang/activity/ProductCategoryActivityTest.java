/*
 * Robolectric tests of the product category screen for a freshly opened shop. addCategory adds a
 * category and returns the screen it used, and the tests check list order, storage across a
 * relaunch, renaming through an edit dialog, deletion after a confirm dialog, and refusing an
 * empty or repeated name by toast.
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
public class ProductCategoryActivityTest {

    @Before
    public void setUp() {
        server();
        openShop("分类测试店");
    }

    @Test
    public void addsCategoriesAndListsThem() {
        addCategory("水管");
        ProductCategoryActivity categories = addCategory("电线");
        // Categories are listed in the order they were added.
        assertEquals(Arrays.asList("水管", "电线"), rowTexts(categories.findViewById(R.id.rv_category), R.id.tv_category));
        // A relaunched screen loads the same two categories, so they were stored on the server and
        // not only in the first screen.
        ProductCategoryActivity reopened = launch(ProductCategoryActivity.class);
        waitFor(() -> rowTexts(reopened.findViewById(R.id.rv_category), R.id.tv_category).size() == 2);
    }

    @Test
    public void renamesACategory() {
        ProductCategoryActivity categories = addCategory("水管");
        RecyclerView list = categories.findViewById(R.id.rv_category);
        clickRow(list, 0, R.id.iv_edit);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The name field is the first child of the AlertDialog's custom frame, and its positive
        // button saves the new name.
        android.widget.EditText name = (android.widget.EditText) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        name.setText("PVC水管");
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rowTexts(list, R.id.tv_category).equals(Collections.singletonList("PVC水管")));
    }

    @Test
    public void deletesACategoryAfterConfirming() {
        addCategory("水管");
        ProductCategoryActivity categories = addCategory("电线");
        RecyclerView list = categories.findViewById(R.id.rv_category);
        // Deleting row 0 removes the first-added "水管" and leaves only "电线".
        clickRow(list, 0, R.id.iv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> rowTexts(list, R.id.tv_category).equals(Collections.singletonList("电线")));
    }

    @Test
    public void refusesAnEmptyOrRepeatedName() {
        ProductCategoryActivity categories = addCategory("水管");
        // The empty name is tried first, then a name that already exists, and each gets its own
        // toast.
        click(categories, R.id.btn_add);
        waitForToast("请填写分类名称");
        type(categories, R.id.et_name, "水管");
        click(categories, R.id.btn_add);
        waitForToast("分类已存在");
    }
}
