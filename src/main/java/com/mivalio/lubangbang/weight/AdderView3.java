/*
 * Builds the minus, value and plus views through one helper that also adds each view to this
 * layout, so the order of the calls fixes their positions. Both clicks go through change, which
 * stores and shows the new value and then tells the listener which button caused it. Calling
 * setValue alone notifies no one.
 */
package com.mivalio.lubangbang.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity stepper: minus, the value, plus. Plus reports "add"; minus reports "sub" and drops to
 * 0 below the minimum set with setMinValue.
 */
public class AdderView3 extends LinearLayout {
    private final TextView tvValue;
    private int value;
    private int minValue;
    private OnValueChangeListener listener;

    public AdderView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("－");
        tvValue = button("0");
        TextView plus = button("＋");
        // With minValue 3 and value 3, minus gives 2, which is below the minimum, so the value
        // becomes 0; with value 5 it becomes 4. minValue starts at 0.
        minus.setOnClickListener(v -> change(value - 1 < minValue ? 0 : value - 1, "sub"));
        plus.setOnClickListener(v -> change(value + 1, "add"));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(24, 8, 24, 8);
        addView(view);
        return view;
    }

    private void change(int newValue, String how) {
        // Clamps at 0, so minus at 0 stays at 0 but still reports sub.
        setValue(Math.max(0, newValue));
        if (listener != null) {
            listener.onValueChange(value, how);
        }
    }

    public void setValue(int value) {
        this.value = value;
        tvValue.setText(String.valueOf(value));
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setOnValueChangeListene(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(int value, String how);
    }
}
