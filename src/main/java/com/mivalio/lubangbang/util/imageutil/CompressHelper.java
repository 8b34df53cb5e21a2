/*
 * Caches one instance per application context and turns a photo into a smaller JPEG in two passes:
 * a power-of-two subsample at decode time keeps memory low, then an exact scale fits the limits.
 * Each call writes a new file in the cache directory and leaves the input file as it is.
 */
package com.mivalio.lubangbang.util.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before upload: scales it to fit within 720 x 960 (keeping its shape) and writes
 * it as a JPEG of quality 80 into the app's cache. A file that can't be read as an image is
 * returned as it is.
 */
public class CompressHelper {
    private static final int MAX_WIDTH = 720, MAX_HEIGHT = 960, QUALITY = 80;
    private static CompressHelper instance;
    private final Context context;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CompressHelper getDefault(Context context) {
        // Holding only the application context keeps no Activity alive; a call with a different
        // application context replaces the instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CompressHelper(context);
        }
        return instance;
    }

    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the dimensions, without allocating pixels; an unreadable file leaves them
        // non-positive, so the original file is returned.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles inSampleSize while halving again would still leave either side at or above its
        // limit. For 3000 x 4000 it stops at 4 and decodes 750 x 1000; for 1000 x 800 it stays at
        // 1.
        while (bounds.outWidth / (options.inSampleSize * 2) >= MAX_WIDTH || bounds.outHeight / (options.inSampleSize * 2) >= MAX_HEIGHT) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        // Finishes the fit: 750 x 1000 gives 0.96 for both sides and becomes 720 x 960, and 1000 x
        // 800 gives min(0.72, 1.2) = 0.72 and becomes 720 x 576. The cap at 1 means an image
        // already inside the limits is never enlarged.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Drops the extension and adds a timestamp, so "IMG_1.png" becomes "IMG_1_<millis>.jpg"
        // and calls in different milliseconds write different files; a name whose only dot is its
        // first character is kept whole.
        File out = new File(context.getCacheDir(), (dot > 0 ? name.substring(0, dot) : name) + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out;
        } catch (IOException e) {
            return file;
        }
    }
}
