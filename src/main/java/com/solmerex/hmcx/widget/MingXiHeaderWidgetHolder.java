/*
 * Shows a year-and-month header with previous and next controls and reports each month shown to an
 * optional listener. It starts at the current calendar month and keeps two pairs of fields: mYear
 * and mMonth stay at that starting month, while mY and mM move as the user steps back or forward.
 * Every change goes through setDate, which updates the date text and then notifies the listener if
 * one is set.
 */
package com.solmerex.hmcx.widget;

import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;

import java.util.Calendar;

public class MingXiHeaderWidgetHolder extends BaseWidgetHolder {
    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.pre)
    View mPre;
    @BindView(R.id.next)
    View mNext;
    private int mY;
    private int mM;

    public MingXiHeaderWidgetHolder(View view) {
        super(view);
    }

    private OnDateChangedListener mOnDateChangedListener;

    private int mMonth;
    private int mYear;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so adding 1 gives 1 for January through 12 for December,
        // the range the click handler wraps within.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mY = mYear;
        mM = mMonth;
    }

    private void setDate(int year, int month) {
        mDate.setText(getContext().getString(R.string.minexi_date, year, month));
        if (mOnDateChangedListener != null) {
            mOnDateChangedListener.onDateChanged(year, month);
        }
    }

    public void setLabel(@StringRes int label) {
        mLabel.setText(label);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    @OnClick({R.id.pre, R.id.next})
    void onViewClick(View view) {
        switch (view.getId()) {
            // 上一个月
            case R.id.pre:
                mM--;
                break;
            // 下一个月
            case R.id.next:
                mM++;
                break;
        }
        // Wraps across year ends: stepping back from January makes mM 0, so mY drops by one and mM
        // becomes 12; stepping forward from December makes 13, so mY rises by one and mM becomes
        // 1.
        if (mM == 0) {
            mY--;
            mM = 12;
        } else if (mM == 13) {
            mY++;
            mM = 1;
        }
        setDate(mY, mM);
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.mOnDateChangedListener = onDateChangedListener;
        // Shows the starting month from mYear and mMonth and reports it to the newly set listener
        // at once.
        setDate(mYear, mMonth);
    }

    public interface OnDateChangedListener {
        void onDateChanged(int year, int month);
    }
}
