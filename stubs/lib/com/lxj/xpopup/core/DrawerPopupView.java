package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Stand-in for XPopup 1.x's DrawerPopupView, which no registry serves: a drawer whose content
 * (getImplLayoutId) is inflated when it is made, so its views can be looked up before show().
 */
public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
        addView(LayoutInflater.from(context).inflate(getImplLayoutId(), this, false));
    }

    protected abstract int getImplLayoutId();
}
