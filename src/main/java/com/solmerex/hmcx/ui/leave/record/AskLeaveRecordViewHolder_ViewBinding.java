/*
 * Binds one leave-record row: title, status, time and reason texts, a divider and a reject-reason
 * text, with no click handling. Each lookup fails with IllegalStateException if the row layout
 * lacks the id or the view has another type. unbind nulls all six fields and can run only once.
 */
package com.solmerex.hmcx.ui.leave.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class AskLeaveRecordViewHolder_ViewBinding implements Unbinder {
    private AskLeaveRecordViewHolder target;

    @UiThread
    public AskLeaveRecordViewHolder_ViewBinding(AskLeaveRecordViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.ask_leave_title, "field 'mTitle'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.ask_leave_status, "field 'mStatus'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.ask_leave_time, "field 'mTime'", TextView.class);
        target.mReason = Utils.findRequiredViewAsType(source, R.id.ask_leave_reason, "field 'mReason'", TextView.class);
        // The divider is taken as a plain View, so any view type fits; only its presence is
        // checked.
        target.mDivider = Utils.findRequiredView(source, R.id.ask_leave_reject_divider, "field 'mDivider'");
        target.mRejectReason = Utils.findRequiredViewAsType(source, R.id.ask_leave_reject_reason, "field 'mRejectReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskLeaveRecordViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind call throw rather than
        // repeat.
        this.target = null;

        target.mTitle = null;
        target.mStatus = null;
        target.mTime = null;
        target.mReason = null;
        target.mDivider = null;
        target.mRejectReason = null;
    }
}
