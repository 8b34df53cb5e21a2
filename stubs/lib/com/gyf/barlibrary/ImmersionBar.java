package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry serves: the 2.x calls
 * the screens make, handed on to the served ImmersionBar 3.x; keeping the content above the soft
 * keyboard is left to the window's own resizing.
 */
public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;
    private final Activity activity;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar, Activity activity) {
        this.bar = bar;
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity), activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment), fragment.getActivity());
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        bar.statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        bar.statusBarView(view);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        if (enable) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return this;
    }

    public void init() {
        bar.init();
    }
}
