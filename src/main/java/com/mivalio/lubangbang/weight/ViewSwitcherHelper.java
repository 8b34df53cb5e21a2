package com.mivalio.lubangbang.weight;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The page dots under a banner: one per page, the current one drawn with the chosen drawable.
 */
public class ViewSwitcherHelper {
    private final Activity activity;
    private final LinearLayout dots;
    private final Drawable choose;
    private final Drawable unchoose;

    public ViewSwitcherHelper(Activity activity, LinearLayout dots, Drawable choose, Drawable unchoose) {
        this.activity = activity;
        this.dots = dots;
        this.choose = choose;
        this.unchoose = unchoose;
    }

    /** Shows count dots with the current one chosen. */
    public void setViewSwitcherTip(int count, int current) {
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(activity);
            dot.setPadding(6, 0, 6, 0);
            dots.addView(dot, new LinearLayout.LayoutParams(30, 18));
        }
        setCurrent(current);
    }

    public void setCurrent(int current) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageDrawable(i == current ? choose : unchoose);
        }
    }
}
