package com.mivalio.lubangbang.util.baidu;

import android.util.Base64;

/**
 * Base64 of an image, as the Baidu recognisers take it (no line breaks).
 */
public class Base64Util {

    public static String encode(byte[] from) {
        return Base64.encodeToString(from, Base64.NO_WRAP);
    }
}
