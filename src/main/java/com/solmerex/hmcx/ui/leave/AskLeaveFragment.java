/*
 * Leave request form: the user picks a start time, then an end time, in bottom date-time dialogs
 * and types a reason, and each value is written into the presenter's model as soon as it changes.
 * The end picker stays closed until a start time is chosen, and it opens on the start's date and
 * hour. Commit passes validation and sending to the presenter, which calls onAskLeaveSuccess when
 * the request succeeds; that opens a non-cancelable dialog whose close button finishes the hosting
 * activity.
 */
package com.solmerex.hmcx.ui.leave;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.DateTimeDialogViewHolder;
import com.solmerex.hmcx.ui.dialog.NeedCloseDialogHolder;
import com.solmerex.hmcx.util.DateUtil;
import com.solmerex.hmcx.util.SimpleTextWatcher;

import java.util.Calendar;
import java.util.Date;

import galsazo.dialogger.Dialogger;
import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = AskLeaveModelImpl.class, presenter = AskLeavePresenterImpl.class)
public class AskLeaveFragment extends LoadFragment<AskLeavePresenter> implements AskLeaveView {

    @BindView(R.id.ask_leave_begin_time)
    TextView mAskLeaveBeginTime;
    @BindView(R.id.ask_leave_end_time)
    TextView mAskLeaveEndTime;
    @BindView(R.id.ask_leave_cause)
    EditText mAskLeaveCause;
    @BindView(R.id.commit)
    TextView mCommit;
    /**
     * Only the start dialog sets this; it both gates the end picker and sets the end picker's
     * first value.
     */
    private Date mStartDate;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Each edit writes the trimmed text into the model, so the reason there matches the field
        // when commit is pressed.
        mAskLeaveCause.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().getModel().setReason(getAskLeaveReason());
            }
        });
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_ask_leave;
    }

    @OnClick({R.id.ask_leave_begin_time, R.id.ask_leave_end_time, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ask_leave_begin_time:
                showAskLeaveBeginTime();
                break;

            case R.id.ask_leave_end_time:
                // With no start date there is nothing to seed the end picker from, so a toast is
                // shown and no dialog opens.
                if (mStartDate == null) {
                    $.toast().text("请先选择开始时间").show();
                    return;
                }
                showAskLeaveEndTime();
                break;

            case R.id.commit:
                // No checks here; the presenter validates what the model holds.
                getPresenter().driverAskLeave();
                break;
        }
    }

    private void showAskLeaveEndTime() {
        // Minutes and seconds are set to zero, so a start of 14:35 opens the end picker at 14:00
        // on the same day.
        Calendar calendar = Calendar.getInstance();
        // Date.getYear() counts from 1900, Calendar expects the full year
        calendar.set(mStartDate.getYear() + 1900, mStartDate.getMonth(), mStartDate.getDate(), mStartDate.getHours(), 0, 0);
        Dialogger.newDialog(getContext())
                .holder(new DateTimeDialogViewHolder(calendar)
                        .setOnDateTimeCommitClickListener(new DateTimeDialogViewHolder.OnDateTimeCommitClickListener() {
                            @Override
                            public void onClick(DateTimeDialogViewHolder dialogViewHolder) {
                                setAskLeaveEndTime(dialogViewHolder.getSelectedTime().getTime());
                            }
                        })).gravity(Gravity.BOTTOM)
                .show();
    }

    private void showAskLeaveBeginTime() {
        Calendar calendar = Calendar.getInstance();
        // Opens on the current hour with minutes and seconds at zero, so at 09:47 the picker shows
        // 09:00 today.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), 0, 0);
        Dialogger.newDialog(getContext())
                .holder(new DateTimeDialogViewHolder(calendar)
                        .setOnDateTimeCommitClickListener(new DateTimeDialogViewHolder.OnDateTimeCommitClickListener() {
                            @Override
                            public void onClick(DateTimeDialogViewHolder dialogViewHolder) {
                                // The Date is kept for the end picker, then its millis are shown
                                // and stored.
                                mStartDate = dialogViewHolder.getSelectedTime();
                                setAskLeaveBeginTime(mStartDate.getTime());
                            }
                        })).gravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Trimmed, so a reason of only spaces becomes empty and fails the presenter's empty check.
     */
    private String getAskLeaveReason() {
        return mAskLeaveCause.getText().toString().trim();
    }

    private void setAskLeaveBeginTime(long time) {
        // The label uses the MM-dd HH:mm pattern with no year, while the model keeps the full
        // millisecond time.
        mAskLeaveBeginTime.setText(DateUtil.getDate(time, "MM-dd HH:mm"));
        getPresenter().getModel().setBeginTime(time);
    }

    private void setAskLeaveEndTime(long time) {
        mAskLeaveEndTime.setText(DateUtil.getDate(time, "MM-dd HH:mm"));
        getPresenter().getModel().setEndTime(time);
    }

    @Override
    public void onAskLeaveSuccess() {
        // Built with cancelable(false), which leaves the close button, finishing the activity, as
        // the way to leave the screen.
        NeedCloseDialogHolder needCloseDialogHolder = new NeedCloseDialogHolder();
        needCloseDialogHolder.setCloseListener(new NeedCloseDialogHolder.OnCloseListener() {
            @Override
            public void clickClose() {
                getActivity().finish();
            }
        });
        Dialogger.newDialog(getActivity())
                .holder(needCloseDialogHolder)
                .gravity(Gravity.CENTER)
                .cancelable(false)
                .show();
    }
}
