/*
 * Adds itself to the activity's decor view on show and removes itself on dismiss, both at once.
 * Unlike the library, there is no open or close animation and no onCreate, onShow or onDismiss
 * hook is called. A tap outside or the back key dismisses with no option to turn that off.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's BasePopupView (see XPopup): a full-window layer laid over the activity's
 * decor view. Its content is the popup; a tap beside it or the back key dismisses it.
 */
public class BasePopupView extends FrameLayout {
    protected final FrameLayout.LayoutParams contentParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    protected boolean statusBarShadow;
    protected PopupPosition position;
    private View statusBar;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> dismiss());
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /** Sets what the Builder asked for. */
    public void setOptions(boolean shadowBg, boolean statusBarShadow, PopupPosition position) {
        setBackgroundColor(shadowBg ? 0x7f000000 : 0x00000000);
        this.statusBarShadow = statusBarShadow;
        this.position = position;
    }

    /** Puts the content in: clicks on it stay in the popup. */
    protected void setContent(View content) {
        content.setClickable(true);
        addView(content, contentParams);
    }

    public BasePopupView show() {
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
            if (statusBarShadow && statusBar == null) {
                int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
                statusBar = new View(getContext());
                statusBar.setBackgroundColor(0x33000000);
                addView(statusBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        id > 0 ? getResources().getDimensionPixelSize(id) : 0, Gravity.TOP));
            }
            decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            requestFocus();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
