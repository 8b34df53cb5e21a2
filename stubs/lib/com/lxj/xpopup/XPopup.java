package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup 1.x (com.lxj.xpopup), which no registry serves: the Builder calls the app
 * makes. A popup is a view laid over the activity's window: a custom popup (a drawer sliding in
 * from its side), or a list attached under a view. Each Builder call gives a new popup.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean shadowBg = true;
        private boolean statusBarShadow;
        private boolean centerHorizontal;
        private View atView;
        private PopupPosition position;

        public Builder(Context context) {
            this.context = context;
        }

        /** Dims what is behind the popup (on unless turned off). */
        public Builder hasShadowBg(boolean shadowBg) {
            this.shadowBg = shadowBg;
            return this;
        }

        /** Shades the status bar while a drawer is open. */
        public Builder hasStatusBarShadow(boolean statusBarShadow) {
            this.statusBarShadow = statusBarShadow;
            return this;
        }

        /** An attached popup is centred across the screen instead of starting at its view. */
        public Builder isCenterHorizontal(boolean centerHorizontal) {
            this.centerHorizontal = centerHorizontal;
            return this;
        }

        /** The view an attached popup opens under. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** The side a drawer opens on. */
        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setOptions(shadowBg, statusBarShadow, position);
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, int offsetX, int offsetY, OnSelectListener listener) {
            AttachListPopupView popup = new AttachListPopupView(context, data, listener);
            popup.setOptions(shadowBg, false, null);
            popup.attach(atView, centerHorizontal, offsetX, offsetY);
            return popup;
        }
    }
}
