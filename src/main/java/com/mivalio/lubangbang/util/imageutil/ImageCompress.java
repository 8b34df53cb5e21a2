package com.mivalio.lubangbang.util.imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes a picked image as JPEG before it is uploaded.
 */
public class ImageCompress {

    /**
     * Writes the image at src to dst as JPEG of this quality and returns dst; an image that can't
     * be read or written is returned as it was (src).
     */
    public static String compressImage(String src, String dst, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return src;
        }
        File out = new File(dst);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return dst;
        } catch (IOException e) {
            return src;
        }
    }
}
