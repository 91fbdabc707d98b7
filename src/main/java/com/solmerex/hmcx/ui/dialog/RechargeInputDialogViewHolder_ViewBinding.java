/*
 * Connects a RechargeInputDialogViewHolder to its inflated views. The constructor finds the cancel
 * button, the commit button and the money input under source, and stores them in the holder's
 * fields. Taps on both buttons go to the holder's one onViewClicked method, which must tell them
 * apart by the view it receives. unbind may run only once; afterwards the holder's view fields are
 * null and neither button still references the holder.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class RechargeInputDialogViewHolder_ViewBinding implements Unbinder {
    private RechargeInputDialogViewHolder target;

    /**
     * Held so that unbind can still remove the cancel button's listener after it has already set
     * target.mCancel to null.
     */
    private View view2131624516;

    private View view2131624530;

    @UiThread
    public RechargeInputDialogViewHolder_ViewBinding(final RechargeInputDialogViewHolder target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131624516 = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
        target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
        view2131624530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'mRechargeMoney'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeInputDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCancel = null;
        target.mCommit = null;
        target.mRechargeMoney = null;

        view2131624516.setOnClickListener(null);
        view2131624516 = null;
        view2131624530.setOnClickListener(null);
        view2131624530 = null;
    }
}
