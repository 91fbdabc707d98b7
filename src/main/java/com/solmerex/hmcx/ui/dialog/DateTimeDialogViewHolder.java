/*
 * Dialog for picking a day and a whole hour, starting from a given moment. On view creation it
 * builds 40 consecutive days from the start date and two hour lists: the hours after the start
 * hour for the first day, and all 24 hours for every later day. Selecting a day swaps the hour
 * wheel between those lists, and getSelectedTime rebuilds the chosen moment by the same index
 * rule. Commit hands this holder to an optional listener before dismissing.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTimeDialogViewHolder extends BaseDialogViewHolder {


    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.commit)
    TextView mCommit;

    @BindView(R.id.date)
    WheelView mDate;

    @BindView(R.id.time)
    WheelView mTime;

    private OnDateTimeCommitClickListener mOnDateTimeCommitClickListener;
    private Calendar mStartDate;

    private List<Calendar> mCalendarList;

    private List<String> mDateList;

    private List<String> mTimeList1;

    private List<String> mTimeList2;

    private List<Integer> mTimes1;
    private List<Integer> mTimes2;

    public DateTimeDialogViewHolder(Calendar startDate) {
        super(R.layout.dialog_date_picker);
        mStartDate = startDate;
    }

    @Override
    public void onViewCreated(View dialogView) {
        super.onViewCreated(dialogView);
        mDate.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));

        mTime.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));

        mCalendarList = initDates();

        mDateList = initDatesString(mCalendarList);

        mDate.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                // Index 0 is the first listed day, which gets only the remaining hours; any other
                // day gets the full day.
                if (selectedIndex == 0) {
                    mTime.setItems(mTimeList1);
                } else {
                    mTime.setItems(mTimeList2);
                }
            }
        });

        int hour = mStartDate.get(Calendar.HOUR_OF_DAY);

        // Starts one hour after the start hour; for example, a start at 14:xx offers 15 to 23,
        // nine hours, on the first day.
        mTimes1 = initTimes(hour + 1);

        mTimes2 = initTimes(0);

        mTimeList1 = initTimesString(mTimes1);

        mTimeList2 = initTimesString(mTimes2);

        // After 23:00 the start day has no hours left: the days begin with the next one.
        if (mTimes1.isEmpty()) {
            mCalendarList.remove(0);
            mDateList.remove(0);
            mTimes1 = mTimes2;
            mTimeList1 = mTimeList2;
        }

        // Set last, once any first-day removal is done, so the wheel never lists a day with no
        // hours.
        mDate.setItems(mDateList);
    }

    @OnClick({R.id.cancel, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;
            case R.id.commit:
                if (mOnDateTimeCommitClickListener != null) {
                    // Passes this holder so the listener can read the choice through
                    // getSelectedTime.
                    mOnDateTimeCommitClickListener.onClick(this);
                }
                dismiss();
                break;
        }
    }


    private List<Calendar> initDates() {
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            Calendar calendar = Calendar.getInstance();
            // Adding i to the day of month relies on Calendar's lenient rollover, so day 31 plus 1
            // becomes day 1 of the next month. The time of day stays that of the moment the
            // instance was created; only year, month and day are read later.
            calendar.set(mStartDate.get(Calendar.YEAR),
                    mStartDate.get(Calendar.MONTH),
                    mStartDate.get(Calendar.DAY_OF_MONTH) + i);
            list.add(calendar);
        }
        return list;
    }

    private List<String> initDatesString(List<Calendar> dates) {
        // Sets the default locale for the whole process, which String.format below and any later
        // formatting without an explicit locale then use.
        Locale.setDefault(Locale.CHINA);
        List<String> list = new ArrayList<>();
        for (Calendar calendar : dates) {
            // Calendar's month is zero-based, hence the plus one; each label holds the year, a
            // two-digit month and day, and a weekday name.
            list.add(calendar.get(Calendar.YEAR) + String.format("年%02d月%02d日 %s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))));
        }
        return list;
    }

    private List<Integer> initTimes(int hour) {
        List<Integer> list = new ArrayList<>();
        for (int i = hour; i < 24; i++) {
            list.add(i);
        }
        return list;
    }

    private List<String> initTimesString(List<Integer> list) {
        List<String> times = new ArrayList<>();
        for (int time : list) {
            // Two-digit hour with a suffix; for example, 7 becomes 07点.
            times.add(String.format("%02d点", time));
        }
        return times;
    }

    public Date getSelectedTime() {
        Calendar calendar = mCalendarList.get(mDate.getSelectedIndex());
        int hour;
        // Uses the same index rule as the day wheel listener, so the hour index is read from the
        // list that the hour wheel was showing.
        if (mDate.getSelectedIndex() == 0) {
            hour = mTimes1.get(mTime.getSelectedIndex());
        } else {
            hour = mTimes2.get(mTime.getSelectedIndex());
        }
        // Date(int year, ...) expects the year minus 1900
        return new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, 0, 0);
    }

    /**
     * Maps Calendar's SUNDAY to SATURDAY constants to short weekday labels; any other value gives
     * an empty string.
     */
    private String getDayOfWeek(int dayOfWeek) {
        String daysOfWeek = "";
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                daysOfWeek = "周日";
                break;
            case Calendar.MONDAY:
                daysOfWeek = "周一";
                break;
            case Calendar.TUESDAY:
                daysOfWeek = "周二";
                break;
            case Calendar.WEDNESDAY:
                daysOfWeek = "周三";
                break;
            case Calendar.THURSDAY:
                daysOfWeek = "周四";
                break;
            case Calendar.FRIDAY:
                daysOfWeek = "周五";
                break;
            case Calendar.SATURDAY:
                daysOfWeek = "周六";
                break;
        }

        return daysOfWeek;
    }

    public DateTimeDialogViewHolder setOnDateTimeCommitClickListener(OnDateTimeCommitClickListener onDateTimeCommitClickListener) {
        this.mOnDateTimeCommitClickListener = onDateTimeCommitClickListener;
        return this;
    }

    public interface OnDateTimeCommitClickListener {
        void onClick(DateTimeDialogViewHolder dateTimeDialogViewHolder);
    }
}
