/*
 * Wraps one private SharedPreferences file that any Context can read and write; ApiRetrofit reads
 * the "token" string from it for every request.
 */
package com.mivalio.lubangbang.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: login state, token, role and shop.
 */
public class SpUtils {
    private static final String NAME = "lubangbang";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() commits to memory at once and writes to disk in the background, so a getString
        // right after it sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Absent keys give null for strings and false for booleans.
        return sp(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }
}
