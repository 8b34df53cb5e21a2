package com.lxj.xpopup.enums;

/** Stand-in for XPopup 1.x's PopupPosition, which no registry serves: the side a popup shows at. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
