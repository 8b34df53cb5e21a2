/*
 * Shows the platform's own DatePicker, with its calendar view hidden, in an AlertDialog set to the
 * bottom at full width. Range and selection are read only when show runs, and only a listener that
 * implements OnYearMonthDayPickListener is called.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.WindowManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework), which no registry serves: a
 * modal bottom dialog with year/month/day wheels limited to the range, opening on the selected
 * date; "确定" hands the picked date to the listener as zero-padded strings ("2021", "03", "05"),
 * "取消" calls nothing. Months are 1-based, as the library's.
 */
public class DatePicker {
    /** What a pick is handed to. */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private OnDatePickListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        start.set(2010, 0, 1);
        end.set(2030, 11, 31);
    }

    public void setRangeStart(int year, int month, int day) {
        start.set(year, month - 1, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        end.set(year, month - 1, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        selected.set(year, month - 1, day);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        android.widget.DatePicker wheels = new android.widget.DatePicker(activity);
        wheels.setCalendarViewShown(false);
        wheels.setMinDate(start.getTimeInMillis());
        wheels.setMaxDate(end.getTimeInMillis());
        wheels.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener instanceof OnYearMonthDayPickListener) {
                        ((OnYearMonthDayPickListener) listener).onDatePicked(String.valueOf(wheels.getYear()),
                                String.format(Locale.ROOT, "%02d", wheels.getMonth() + 1),
                                String.format(Locale.ROOT, "%02d", wheels.getDayOfMonth()));
                    }
                })
                .create();
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }
}
