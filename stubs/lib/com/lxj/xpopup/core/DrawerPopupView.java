package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's DrawerPopupView (see XPopup): a subclass names its layout in
 * getImplLayoutId; the layout is inflated when the popup is made (so its views can be looked up
 * before show) and opens as a drawer of full height and 4/5 of the width on the popup's side
 * (left unless the Builder says right).
 */
public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
        View content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false);
        content.setBackgroundColor(0xffffffff);
        contentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        contentParams.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        contentParams.gravity = Gravity.START;
        setContent(content);
    }

    protected abstract int getImplLayoutId();

    @Override
    public void setOptions(boolean shadowBg, boolean statusBarShadow, PopupPosition position) {
        super.setOptions(shadowBg, statusBarShadow, position);
        contentParams.gravity = position == PopupPosition.Right ? Gravity.END : Gravity.START;
        if (getChildCount() > 0) {
            getChildAt(0).setLayoutParams(contentParams);
        }
    }
}
