/*
 * Binds a RechargeDialogViewHolder to its layout. The title, commit and money views are stored as
 * plain TextView fields. Cancel, recharge_now and the three recharge payment options are stored
 * and routed through debounced click listeners to onViewClicked. This binding keeps its own
 * reference to each of those five listener views. After nulling all eight holder fields, unbind()
 * can then detach every listener and drop the views. The constructor must finish before unbind()
 * is called, and unbind() works only once.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class RechargeDialogViewHolder_ViewBinding implements Unbinder {
    private RechargeDialogViewHolder target;

    private View view2131624516;

    /**
     * Holds recharge_now, whose field in the holder is mRechargeNow.
     */
    private View view2131624561;

    /**
     * These three fields hold the ali, wechat and union recharge options, which the constructor
     * sets in that order.
     */
    private View view2131624558;

    private View view2131624559;

    private View view2131624560;

    @UiThread
    public RechargeDialogViewHolder_ViewBinding(final RechargeDialogViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131624516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // commit and money are looked up with a type check, but this binding attaches nothing to
        // them.
        target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        // This lookup comes after commit and money, so a layout missing recharge_now fails only
        // after cancel's listener has already been set.
        view = Utils.findRequiredView(source, R.id.recharge_now, "field 'mRechargeNow' and method 'onViewClicked'");
        target.mRechargeNow = Utils.castView(view, R.id.recharge_now, "field 'mRechargeNow'", TextView.class);
        view2131624561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every payment option and the recharge button share onViewClicked, which receives the
        // tapped View. DebouncingOnClickListener's shared flag drops a second tap on any of them
        // until the main thread re-enables clicks.
        view = Utils.findRequiredView(source, R.id.recharge_pay_ali, "field 'mRechargePayAli' and method 'onViewClicked'");
        target.mRechargePayAli = Utils.castView(view, R.id.recharge_pay_ali, "field 'mRechargePayAli'", TextView.class);
        view2131624558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_pay_wechat, "field 'mRechargePayWechat' and method 'onViewClicked'");
        target.mRechargePayWechat = Utils.castView(view, R.id.recharge_pay_wechat, "field 'mRechargePayWechat'", TextView.class);
        view2131624559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_pay_union, "field 'mRechargePayUnion' and method 'onViewClicked'");
        target.mRechargePayUnion = Utils.castView(view, R.id.recharge_pay_union, "field 'mRechargePayUnion'", TextView.class);
        view2131624560 = view;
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
        RechargeDialogViewHolder target = this.target;
        // A second call finds target null and throws before dereferencing the view fields, which
        // the first call already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mCancel = null;
        target.mCommit = null;
        target.mMoney = null;
        target.mRechargeNow = null;
        target.mRechargePayAli = null;
        target.mRechargePayWechat = null;
        target.mRechargePayUnion = null;

        view2131624516.setOnClickListener(null);
        view2131624516 = null;
        view2131624561.setOnClickListener(null);
        view2131624561 = null;
        view2131624558.setOnClickListener(null);
        view2131624558 = null;
        view2131624559.setOnClickListener(null);
        view2131624559 = null;
        view2131624560.setOnClickListener(null);
        view2131624560 = null;
    }
}
