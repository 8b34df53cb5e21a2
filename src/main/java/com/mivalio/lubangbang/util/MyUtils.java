package com.mivalio.lubangbang.util;

import android.app.Activity;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

    /** The file a picked image's uri names: the file itself, or a copy of the content in the cache. */
    public static File getFileFromUri(Uri uri, Activity activity) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File copy = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy;
    }
}
