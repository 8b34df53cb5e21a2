package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup 1.x (com.lxj.xpopup), which no registry serves: the Builder calls the app
 * makes, giving a custom popup or an attach list the options chosen.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder hasStatusBarShadow(boolean statusBarShadow) {
            info.hasStatusBarShadow = statusBarShadow;
            return this;
        }

        public Builder hasShadowBg(boolean shadowBg) {
            info.hasShadowBg = shadowBg;
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            info.isCenterHorizontal = centerHorizontal;
            return this;
        }

        /** The view the attach list shows under. */
        public Builder atView(View atView) {
            info.atView = atView;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, int offsetX, int offsetY, OnSelectListener listener) {
            AttachListPopupView popup = new AttachListPopupView(context, data, listener);
            popup.popupInfo = info;
            return popup;
        }
    }
}
