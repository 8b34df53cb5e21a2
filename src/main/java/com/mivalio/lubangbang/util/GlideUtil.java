package com.mivalio.lubangbang.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide.
 */
public class GlideUtil {

    /** Loads a url or file path, showing placeholder while loading and error when it fails. */
    public static void loadImageViewLoding(Context context, String path, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(path).apply(new RequestOptions().placeholder(placeholder).error(error)).into(imageView);
    }
}
