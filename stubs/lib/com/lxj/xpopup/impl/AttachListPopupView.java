package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup's AttachListPopupView (see XPopup): a list of texts opened under a view; a
 * tap hands the item's position and text to the listener and closes the list.
 */
public class AttachListPopupView extends BasePopupView {

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xffffffff);
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextSize(14);
            item.setTextColor(0xff333333);
            item.setPadding((int) (12 * density), (int) (12 * density), (int) (12 * density), (int) (12 * density));
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(item);
        }
        setContent(list);
    }

    /** Places the list under this view (its window position taken now). */
    public void attach(View atView, boolean centerHorizontal, int offsetX, int offsetY) {
        int[] at = new int[2];
        if (atView != null) {
            atView.getLocationInWindow(at);
        }
        contentParams.topMargin = at[1] + (atView == null ? 0 : atView.getHeight()) + offsetY;
        contentParams.gravity = centerHorizontal ? Gravity.CENTER_HORIZONTAL | Gravity.TOP : Gravity.START | Gravity.TOP;
        contentParams.leftMargin = centerHorizontal ? 0 : at[0] + offsetX;
        getChildAt(0).setLayoutParams(contentParams);
    }
}
