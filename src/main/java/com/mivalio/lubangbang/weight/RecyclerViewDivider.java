/*
 * Reserves a 1 px gap after each item in getItemOffsets and paints it in onDraw, which runs before
 * the items are drawn, so the line shows only in that reserved space. The orientation given at
 * construction picks both the side of the gap and the direction of the line. Any value other than
 * HORIZONTAL is treated as vertical.
 */
package com.mivalio.lubangbang.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1 px grey line between the rows of a list (HORIZONTAL: lines across a vertical list; VERTICAL:
 * lines between the columns of a horizontal one).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Paint paint = new Paint();

    public RecyclerViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Gives a bottom offset for HORIZONTAL and a right offset otherwise. Every item, the
            // last one included, gets the gap.
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Spans the list's width inside its padding, from the child's bottom to 1 px below
                // it, which is exactly the reserved gap.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
            } else {
                // Spans the list's height inside its padding, 1 px wide, starting at the child's
                // right edge.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + 1, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
