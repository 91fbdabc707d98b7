/*
 * Builds a three-wheel departure-time picker: a day wheel covering 40 consecutive days from when
 * the holder was created, an hour wheel and a fixed minute wheel. onViewCreated computes all the
 * lists once. It also installs a day listener that switches the hour list between today's
 * remaining hours and a full 0 to 23 list, resetting the hour to its first entry on each switch.
 * On commit the listener receives this holder and reads the result through getSelectedTime or
 * getSelectedTimeString, which map the three wheel indices back through the same lists, so the
 * lists must stay index-aligned with the wheels.
 */
package com.solmerex.hmcx.ui.dialog;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GoTimeSelectDialogViewHolder extends BaseDialogViewHolder {

  /**
   * Minute values indexed by the minute wheel's selected position; the go_time_minite array shown
   * in that wheel must list its entries in this same order, and a position past 2 would throw.
   */
  private static final int[] MINUTE_SELECTIONS = {0, 20, 40};
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.wheel_day)
  WheelView mWheelDay;
  @BindView(R.id.wheel_hour)
  WheelView mWheelHour;
  @BindView(R.id.wheel_minute)
  WheelView mWheelMinute;
  /**
   * Day index seen by the last day-wheel callback; it starts at 0 because the wheel first shows
   * today with mTimeList1.
   */
  private int mCurrentDayIndex = 0;
  private List<String> mDateList;
  /**
   * Hour labels for today and for every later day, built entry by entry from mTimes1 and mTimes2,
   * so a label's position equals its hour's position.
   */
  private List<String> mTimeList1;
  private List<String> mTimeList2;
  /**
   * Captured once when the holder is constructed; both the day list and today's first hour are
   * derived from this single instant.
   */
  private Calendar mStartDate = Calendar.getInstance();
  /**
   * Hour values matching the labels; getSelectedTime reads the hour from whichever list the hour
   * wheel is showing.
   */
  private List<Integer> mTimes1;
  private List<Integer> mTimes2;
  private List<Calendar> mCalendarList;
  @BindView(R.id.cancel)
  TextView mCancel;
  @BindView(R.id.commit)
  TextView mCommit;

  private OnDateTimeCommitClickListener mOnDateTimeCommitClickListener;

  public GoTimeSelectDialogViewHolder() {
    super(R.layout.dialog_go_time_picker);
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);
    mTitle.setText(R.string.go_time);
    WheelView.LineConfig lineConfig = new WheelView.LineConfig();
    lineConfig.setVisible(false);
    mWheelDay.setLineConfig(lineConfig);
    mWheelHour.setLineConfig(lineConfig);
    mWheelMinute.setLineConfig(lineConfig);
    mWheelDay.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));
    mWheelHour.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));
    mWheelMinute.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));

    mCalendarList = initDates();
    mDateList = initDatesString(mCalendarList);
    int currentHour = mStartDate.get(Calendar.HOUR_OF_DAY);
    // Today starts at the current hour, e.g. at 15:40 mTimes1 is 15 to 23 (nine entries), while
    // later days get 0 to 23.
    mTimes1 = initTimes(currentHour);
    mTimes2 = initTimes(0);
    mTimeList1 = initTimesString(mTimes1);
    mTimeList2 = initTimesString(mTimes2);

    mWheelDay.setItems(mDateList);

    mWheelHour.setItems(mTimeList1);

    mWheelMinute.setItems(initMinutes());

    mWheelDay.setOnWheelListener(new WheelView.OnWheelListener() {
      @Override
      public void onSelected(boolean isUserScroll, int index, String item) {
        // Moving between two later days keeps the full hour list and the chosen hour, e.g. day 3
        // to day 5 keeps 08. Any selection that involves today swaps the list and resets the hour
        // to index 0.
        if (mCurrentDayIndex > 0 && index > 0) {
          mCurrentDayIndex = index;
        } else {
          mCurrentDayIndex = index;
          mWheelHour.setSelectedIndex(0);
          if (index == 0) {
            mWheelHour.setItems(mTimeList1);
          } else {
            mWheelHour.setItems(mTimeList2);
          }
        }
      }
    });
  }

  @OnClick({R.id.cancel, R.id.commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel:
        cancel();
        break;
      case R.id.commit:
        // The listener is handed the holder itself and can read the choice before dismiss runs;
        // without a listener the dialog just closes.
        if (mOnDateTimeCommitClickListener != null) {
          mOnDateTimeCommitClickListener.onDateTimeSelected(this);
        }
        dismiss();
        break;
    }
  }

  private List<String> initMinutes() {
    return Arrays.asList(getContext().getResources().getStringArray(R.array.go_time_minite));
  }

  private List<Calendar> initDates() {
    List<Calendar> days = new ArrayList<>();
    // Forty entries with index 0 as the start day; the day wheel's index and this list's index are
    // the same.
    for (int i = 0; i < 40; i++) {
      Calendar calendar = Calendar.getInstance();
      // Calendar is lenient by default, so a day-of-month past the month's end rolls over, e.g.
      // day 30 + 5 in a 31-day month becomes day 4 of the next month.
      calendar.set(mStartDate.get(Calendar.YEAR), mStartDate.get(Calendar.MONTH),
          mStartDate.get(Calendar.DAY_OF_MONTH) + i);
      days.add(calendar);
    }
    return days;
  }

  private List<String> initDatesString(List<Calendar> origin) {
    Locale.setDefault(Locale.CHINA);
    List<String> items = new ArrayList<>();
    for (int i = 0; i < origin.size(); i++) {
      Calendar calendar = origin.get(i);
      // Entries 0 to 2 show the today, tomorrow and day-after-tomorrow strings; later entries fall
      // back to the weekday name.
      String dayString = getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
      String description = getDayDescription(i);
      if (!TextUtils.isEmpty(description)) {
        dayString = description;
      }
      // Calendar.MONTH is zero-based, hence the +1; month and day are zero-padded to two digits.
      items.add(String.format("%02d月%02d日 %s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), dayString));
    }
    return items;
  }

  private String getDayDescription(int index) {
    Resources resources = getContext().getResources();
    String description = "";
    switch (index) {
      case 0:
        description = resources.getString(R.string.today);
        break;
      case 1:
        description = resources.getString(R.string.tomorrow);
        break;
      case 2:
        description = resources.getString(R.string.day_after_tomorrow);
        break;
    }
    return description;
  }

  private List<Integer> initTimes(int start) {
    List<Integer> hours = new ArrayList<>();
    // Hours from start through 23 inclusive; a start of 24 or more gives an empty list.
    for (int i = start; i < 24; i++) {
      hours.add(i);
    }
    return hours;
  }

  private List<String> initTimesString(List<Integer> origin) {
    List<String> times = new ArrayList<>();
    for (int i : origin) {
      times.add(String.format("%02d点", i));
    }
    return times;
  }

  public Date getSelectedTime() {
    Calendar date = mCalendarList.get(mWheelDay.getSelectedIndex());
    int hour;
    // The same hour index means different hours: index 2 is 17 when today starts at 15, but 2 on
    // any later day.
    if (mWheelDay.getSelectedIndex() == 0) {//i am today
      hour = mTimes1.get(mWheelHour.getSelectedIndex());
    } else {
      hour = mTimes2.get(mWheelHour.getSelectedIndex());
    }
    int minute = MINUTE_SELECTIONS[mWheelMinute.getSelectedIndex()];
    // The chosen day's date is copied onto a fresh calendar, then hour and minute are replaced and
    // seconds zeroed, e.g. day index 1, hour index 9 and minute index 2 give tomorrow at 09:40.
    Calendar selectCalendar = Calendar.getInstance();
    selectCalendar.set(Calendar.YEAR, date.get(Calendar.YEAR));
    selectCalendar.set(Calendar.MONTH, date.get(Calendar.MONTH));
    selectCalendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
    selectCalendar.set(Calendar.HOUR_OF_DAY, hour);
    selectCalendar.set(Calendar.MINUTE, minute);
    selectCalendar.set(Calendar.SECOND, 0);
    return selectCalendar.getTime();
  }

  public String getSelectedTimeString() {
    Date date = getSelectedTime();
    return DateUtil.getDate(date.getTime(), "yyyy/MM/dd HH:mm");
  }

  private String getDayOfWeek(int dayOfWeek) {
    String[] weeks = getContext().getResources().getStringArray(R.array.weekday);
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the weekday array must hold seven names
    // starting with Sunday.
    return weeks[dayOfWeek - 1];
  }

  public interface OnDateTimeCommitClickListener {
    void onDateTimeSelected(GoTimeSelectDialogViewHolder holder);
  }

  /**
   * Returns this so the listener can be set in a chain right after construction.
   */
  public GoTimeSelectDialogViewHolder setOnDateTimeSelectedListener(OnDateTimeCommitClickListener listener) {
    mOnDateTimeCommitClickListener = listener;
    return this;
  }
}
