package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup 1.x's AttachListPopupView, which no registry serves: a list of strings shown
 * by its anchor; a tap reports the item and closes the list.
 */
public class AttachListPopupView extends BasePopupView {

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context);
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setBackgroundColor(0xFFFFFFFF);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onSelect(position, data[position]);
            }
        });
        addView(list);
    }
}
