package com.mivalio.lubangbang.util;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Small screen helpers: dimming the window behind a popup, and a short message.
 */
public class MyUtils {

    /** Dims the window while a popup is shown over it (true), or restores it (false). */
    public static void setWindowAlpa(Activity activity, boolean dim) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = dim ? 0.5f : 1f;
        activity.getWindow().setAttributes(attributes);
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
