package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup 1.x's BasePopupView, which no registry serves: a view shown over the screen
 * in a window of its own, at the side the builder chose, until dismissed.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            PopupPosition position = popupInfo.popupPosition;
            boolean side = position == PopupPosition.Left || position == PopupPosition.Right;
            window.setLayout(side ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    side ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (popupInfo.atView != null) {
                int[] at = new int[2];
                popupInfo.atView.getLocationOnScreen(at);
                attributes.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
                attributes.x = popupInfo.isCenterHorizontal ? 0 : at[0];
                attributes.y = at[1] + popupInfo.atView.getHeight();
            } else {
                attributes.gravity = position == PopupPosition.Left ? Gravity.START : position == PopupPosition.Right ? Gravity.END
                        : position == PopupPosition.Top ? Gravity.TOP : position == PopupPosition.Bottom ? Gravity.BOTTOM : Gravity.CENTER;
            }
            window.setAttributes(attributes);
            if (!popupInfo.hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
