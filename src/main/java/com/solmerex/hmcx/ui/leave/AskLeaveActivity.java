/*
 * Screen for asking for leave, built from activity_ask_leave, whose extra title-bar text view is
 * shown and opens the leave record list when tapped.
 */
package com.solmerex.hmcx.ui.leave;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.ui.leave.record.AskLeaveRecordActivity;
import com.solmerex.hmcx.util.Utils;

import galsazo.mvp.MvpBinder;

@MvpBinder
@BindTitle(R.string.ask_leave_title)
public class AskLeaveActivity extends BackTitleActivity {
    @BindView(R.id.ask_leave_record)
    TextView mOther;

    @Override
    public int initTitle() {
        return R.string.ask_leave_title;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The record link is made visible and given its label here, after the base class has set
        // up the view.
        mOther.setVisibility(View.VISIBLE);
        mOther.setText(R.string.ask_leave_ohter);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_ask_leave;
    }

    /**
     * Opens AskLeaveRecordActivity from this screen's context.
     */
    @OnClick(R.id.ask_leave_record)
    public void onViewClicked() {
        Utils.startActivity(getContext(), AskLeaveRecordActivity.class);
    }
}
