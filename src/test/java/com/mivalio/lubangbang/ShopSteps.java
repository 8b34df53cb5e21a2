package com.mivalio.lubangbang;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.activity.ProductCategoryActivity;
import com.mivalio.lubangbang.activity.StoreInformationActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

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
        layout(list);
        list.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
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
}
