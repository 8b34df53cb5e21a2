package com.mivalio.lubangbang.weight;

import android.content.Context;

import com.lxj.xpopup.core.DrawerPopupView;
import com.mivalio.lubangbang.R;

/**
 * The material filter drawer: classes (the first 9, the arrow shows the rest), brands, a price
 * range, reset and done.
 */
public class CustomFilterDrawerPopupView extends DrawerPopupView {

    public CustomFilterDrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_filter_drawer;
    }
}
