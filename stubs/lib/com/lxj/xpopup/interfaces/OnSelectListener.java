package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup 1.x's OnSelectListener, which no registry serves: a tapped list item. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
