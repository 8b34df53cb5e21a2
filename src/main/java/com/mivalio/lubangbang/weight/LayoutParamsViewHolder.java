package com.mivalio.lubangbang.weight;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The view holder of the picture grids.
 */
public class LayoutParamsViewHolder extends BaseViewHolder {

    public LayoutParamsViewHolder(View view) {
        super(view);
    }
}
