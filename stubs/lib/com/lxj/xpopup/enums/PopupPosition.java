package com.lxj.xpopup.enums;

/** Stand-in for XPopup's PopupPosition (see XPopup): the side a popup opens on. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
