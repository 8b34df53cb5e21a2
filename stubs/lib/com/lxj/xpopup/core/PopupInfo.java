package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** Stand-in for XPopup 1.x's PopupInfo, which no registry serves: the options a builder gave. */
public class PopupInfo {
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean isCenterHorizontal;
    public View atView;
}
