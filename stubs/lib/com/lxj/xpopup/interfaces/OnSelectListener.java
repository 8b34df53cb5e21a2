package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnSelectListener (see XPopup): an item of a list popup was tapped. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
