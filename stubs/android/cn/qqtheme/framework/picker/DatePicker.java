// Stand-in for AndroidPicker's DatePicker: year, month and day wheels, starting on today; the day
// wheel follows the chosen month. The getters give zero-padded text, as the real one.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    private static final int YEARS_BACK = 30;
    private static final int YEARS_AHEAD = 20;

    private final List<String> mYears = new ArrayList<>();
    private final List<String> mMonths = new ArrayList<>();
    private final List<String> mDays = new ArrayList<>();
    private int mYearIndex;
    private int mMonthIndex;
    private int mDayIndex;
    private WheelView mDayView;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // The year wheel always spans thirty years back to twenty ahead of today, and the wheels
        // always start on today; unlike AndroidPicker's DatePicker, this stub offers no setter for
        // the range or the first date.
        for (int y = year - YEARS_BACK; y <= year + YEARS_AHEAD; y++) {
            mYears.add(String.valueOf(y));
        }
        for (int m = 1; m <= 12; m++) {
            mMonths.add(pad(m));
        }
        mYearIndex = YEARS_BACK;
        mMonthIndex = today.get(Calendar.MONTH);
        fillDays();
        mDayIndex = today.get(Calendar.DAY_OF_MONTH) - 1;
    }

    public String getSelectedYear() {
        return mYears.get(mYearIndex);
    }

    public String getSelectedMonth() {
        return mMonths.get(mMonthIndex);
    }

    public String getSelectedDay() {
        return mDays.get(mDayIndex);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        WheelView yearView = addWheel(layout, mYears, mYearIndex, "年");
        WheelView monthView = addWheel(layout, mMonths, mMonthIndex, "月");
        mDayView = addWheel(layout, mDays, mDayIndex, "日");
        yearView.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                mYearIndex = selectedIndex;
                refreshDays();
            }
        });
        monthView.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                mMonthIndex = selectedIndex;
                refreshDays();
            }
        });
        mDayView.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                mDayIndex = selectedIndex;
            }
        });
        return layout;
    }

    private WheelView addWheel(LinearLayout layout, List<String> items, int selected, String label) {
        WheelView wheel = new WheelView(activity);
        wheel.setTextColor(textColorNormal, textColorFocus);
        wheel.setTextSize(textSize);
        wheel.setItems(items);
        wheel.setSelectedIndex(selected);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(textColorFocus);
        labelView.setTextSize(textSize);
        layout.addView(labelView);
        return wheel;
    }

    /** Keeps the chosen day unless the new month is shorter. */
    private void refreshDays() {
        int day = mDayIndex;
        fillDays();
        mDayView.setItems(mDays);
        mDayView.setSelectedIndex(Math.min(day, mDays.size() - 1));
    }

    private void fillDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(Integer.parseInt(mYears.get(mYearIndex)), mMonthIndex, 1);
        mDays.clear();
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            mDays.add(pad(d));
        }
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
