/*
 * Builds a row of three text views in the constructor: a minus button, the value text and a plus
 * button, each button made by one helper that carries its step. Clicks go through setValue, which
 * keeps count and the shown text in step, and then notify the listener; calling setValue directly
 * updates both but notifies no one.
 */
package com.mivalio.lubangbang.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity stepper: "-", the value and "+"; the value stays at 1 or more and each change is
 * reported to the listener.
 */
public class AdderView extends LinearLayout {
    private final TextView value;
    private int count = 1;
    private OnValueChangeListener listener;

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    public AdderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("－", -1);
        value = new TextView(context);
        value.setId(android.R.id.text1);
        value.setPadding(24, 0, 24, 0);
        addView(minus);
        addView(value);
        addView(button("＋", 1));
        // Fills the value text, which is empty until now, and sets count to 1.
        setValue(1);
    }

    private TextView button(String text, int step) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(16, 8, 16, 8);
        button.setOnClickListener(v -> {
            // A click that would take the count below 1 is ignored, with no change and no listener
            // call. For example, at count 1 minus gives 0, so nothing happens.
            if (count + step >= 1) {
                setValue(count + step);
                if (listener != null) {
                    listener.onValueChange(count);
                }
            }
        });
        return button;
    }

    public void setValue(int value) {
        count = value;
        this.value.setText(String.valueOf(value));
    }

    public void setOnValueChangeListene(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
