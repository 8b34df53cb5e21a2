package com.mivalio.lubangbang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dmcbig.mediapicker.PickerActivity;
import com.mivalio.lubangbang.activity.AddProductActivity;
import com.mivalio.lubangbang.activity.MainActivity;
import com.mivalio.lubangbang.activity.ProductCategoryActivity;
import com.mivalio.lubangbang.activity.StoreInformationActivity;
import com.mivalio.lubangbang.activity.StoreManagementActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps of a shop owner that the shop tests share: opening a shop and adding categories
 * through their screens, and reading lists and messages.
 */
public final class ShopSteps {

    private ShopSteps() {
    }

    /** Logs in a new user and opens a shop with this name through the store information screen. */
    public static void openShop(String name) {
        loggedIn();
        StoreInformationActivity add = launch(StoreInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreInformationActivity.class).putExtra("type", "add"));
        type(add, R.id.et_store_name, name);
        type(add, R.id.et_store_phone, "13800000000");
        type(add, R.id.tv_address, "建材路1号");
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);
    }

    /** Adds a category through the category screen and returns the screen. */
    public static ProductCategoryActivity addCategory(String name) {
        ProductCategoryActivity categories = launch(ProductCategoryActivity.class);
        type(categories, R.id.et_name, name);
        click(categories, R.id.btn_add);
        waitFor(() -> rowTexts(categories.findViewById(R.id.rv_category), R.id.tv_category).contains(name));
        return categories;
    }

    /**
     * Adds a product through the add-product screen: category from the picker, the fields, and
     * these pictures (file names) picked and uploaded as its thumbnails.
     */
    public static void addProduct(String category, String title, String price, String stock, String... pictures) {
        AddProductActivity add = launch(AddProductActivity.class);
        pickCategory(add, category);
        type(add, R.id.et_product_name, title);
        type(add, R.id.et_product_specification, "标准");
        type(add, R.id.et_selling_price, price);
        type(add, R.id.et_in_stock, stock);
        pickPictures(add, R.id.rv_product_picture, pictures);
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);
    }

    /** Opens the category picker of the add-product screen and picks this category. */
    public static void pickCategory(AddProductActivity add, String category) {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(add, R.id.ll_primary_classification);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before
                && rowTexts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv), R.id.tv_name).contains(category));
        RecyclerView rv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        rv.getChildAt(rowTexts(rv, R.id.tv_name).indexOf(category)).performClick();
    }

    /**
     * Taps the "add" cell of a picture grid, ticks these files (made on the device's storage) in
     * the picker, returns them to the screen and waits until they are uploaded.
     */
    public static void pickPictures(Activity screen, int gridId, String... names) {
        makeFiles(names);
        RecyclerView grid = screen.findViewById(gridId);
        clickRow(grid, grid.getAdapter().getItemCount() - 1, R.id.img);
        pickFiles(screen, names);
    }

    /** Image files on the device's storage, readable by the app, uploaded to the server stand-in. */
    public static void makeFiles(String... names) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Environment.getExternalStorageDirectory().mkdirs();
        for (String name : names) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Ticks these files in the picker the screen has just opened and waits for their upload. */
    public static void pickFiles(Activity screen, String... names) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, request.intent).setup().get();
        ListView files = picker.findViewById(android.R.id.list);
        for (int i = 0; i < files.getCount(); i++) {
            files.setItemChecked(i, Arrays.asList(names).contains(String.valueOf(files.getItemAtPosition(i))));
        }
        picker.findViewById(android.R.id.button1).performClick();
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The texts of one view in each row of a list, laid out first. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Clicks a view in a row of a list. */
    public static void clickRow(RecyclerView list, int row, int id) {
        settle();
        layout(list);
        list.getChildAt(row).findViewById(id).performClick();
        settle();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** Types a search and presses Enter in it, as the keyboard does. */
    public static void search(EditText field, String text) {
        field.setText(text);
        field.requestFocus();
        shadowOf((Activity) field.getContext()).setCurrentFocus(field);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    /** The newest row of a table of the server stand-in whose field has this value. */
    public static Map<String, Object> newest(String table, String field, Object value) {
        List<Map<String, Object>> rows = server.select(table, r -> value.equals(r.get(field)));
        return rows.get(rows.size() - 1);
    }

    /** Waits for this toast. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(latestToast()));
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return find(toast.getView());
    }

    private static String find(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = find(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Opens the Shop tab, waits for the shop, and opens the store management hub from it. */
    public static StoreManagementActivity openHub(String shopName) {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_shop);
        waitFor(() -> main.findViewById(R.id.tv_shop_name) != null && text(main, R.id.tv_shop_name).equals(shopName));
        click(main, R.id.iv_store_manage);
        return launch(StoreManagementActivity.class, shadowOf(main).getNextStartedActivity());
    }
}
