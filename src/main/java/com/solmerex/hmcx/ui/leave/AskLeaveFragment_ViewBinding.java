/*
 * Binds the leave-request form: begin-time and end-time texts, a cause EditText and a commit
 * button. The three clickable views share one onViewClicked(View) on the fragment, which must tell
 * them apart by the view passed in. The cause field is bound without a listener. unbind clears all
 * four fields and detaches the three listeners, and works only once.
 */
package com.solmerex.hmcx.ui.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class AskLeaveFragment_ViewBinding implements Unbinder {
    private AskLeaveFragment target;

    /**
     * These three fields hold the begin-time, end-time and commit views, in that order, only so
     * unbind can remove their listeners.
     */
    private View view2131624581;

    private View view2131624582;

    private View view2131624530;

    @UiThread
    public AskLeaveFragment_ViewBinding(final AskLeaveFragment target, View source) {
        this.target = target;

        View view;
        // The description string only shapes the exception text. Binding stops at the first
        // missing view, so fields later in the constructor stay null.
        view = Utils.findRequiredView(source, R.id.ask_leave_begin_time, "field 'mAskLeaveBeginTime' and method 'onViewClicked'");
        target.mAskLeaveBeginTime = Utils.castView(view, R.id.ask_leave_begin_time, "field 'mAskLeaveBeginTime'", TextView.class);
        view2131624581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ask_leave_end_time, "field 'mAskLeaveEndTime' and method 'onViewClicked'");
        target.mAskLeaveEndTime = Utils.castView(view, R.id.ask_leave_end_time, "field 'mAskLeaveEndTime'", TextView.class);
        view2131624582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cause field takes typed text and gets no click handler.
        target.mAskLeaveCause = Utils.findRequiredViewAsType(source, R.id.ask_leave_cause, "field 'mAskLeaveCause'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
        target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
        view2131624530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AskLeaveFragment target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAskLeaveBeginTime = null;
        target.mAskLeaveEndTime = null;
        target.mAskLeaveCause = null;
        target.mCommit = null;

        view2131624581.setOnClickListener(null);
        view2131624581 = null;
        view2131624582.setOnClickListener(null);
        view2131624582 = null;
        view2131624530.setOnClickListener(null);
        view2131624530 = null;
    }
}
