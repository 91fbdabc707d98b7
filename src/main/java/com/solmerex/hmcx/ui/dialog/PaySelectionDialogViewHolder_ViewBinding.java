/*
 * Binds a PaySelectionDialogViewHolder to its layout. The title, commit and money TextViews are
 * stored as plain fields. Cancel, pay_order and the three payment choices (pay_ali, pay_wechat and
 * pay_union) are stored and given debounced click listeners that all call onViewClicked. The five
 * listener views are also kept in this binding's own fields, in bind order. That lets unbind()
 * clear the eight holder fields and then detach every listener. A lookup failure in the
 * constructor throws before the binding can be used.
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

public class PaySelectionDialogViewHolder_ViewBinding implements Unbinder {
    private PaySelectionDialogViewHolder target;

    private View view2131624516;

    /**
     * Holds the pay_order view, which is also assigned to target.mPay.
     */
    private View view2131624555;

    /**
     * These three fields hold pay_ali, pay_wechat and pay_union. Their taps all reach the same
     * onViewClicked as pay_order and cancel.
     */
    private View view2131624552;

    private View view2131624553;

    private View view2131624554;

    @UiThread
    public PaySelectionDialogViewHolder_ViewBinding(final PaySelectionDialogViewHolder target,
            View source) {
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
        // commit gets no listener in this binding, so taps on it do not reach onViewClicked from
        // here; only the field is set.
        target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        // The id pay_order is bound to the field mPay. The description string names mPay, so a
        // missing view reports the field the holder expects.
        view = Utils.findRequiredView(source, R.id.pay_order, "field 'mPay' and method 'onViewClicked'");
        target.mPay = Utils.castView(view, R.id.pay_order, "field 'mPay'", TextView.class);
        view2131624555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Because the debounce flag is shared, tapping one payment option and then another before
        // the main thread re-enables clicks delivers only the first tap.
        view = Utils.findRequiredView(source, R.id.pay_ali, "field 'mRechargePayAli' and method 'onViewClicked'");
        target.mRechargePayAli = Utils.castView(view, R.id.pay_ali, "field 'mRechargePayAli'", TextView.class);
        view2131624552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'mRechargePayWechat' and method 'onViewClicked'");
        target.mRechargePayWechat = Utils.castView(view, R.id.pay_wechat, "field 'mRechargePayWechat'", TextView.class);
        view2131624553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_union, "field 'mRechargePayUnion' and method 'onViewClicked'");
        target.mRechargePayUnion = Utils.castView(view, R.id.pay_union, "field 'mRechargePayUnion'", TextView.class);
        view2131624554 = view;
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
        PaySelectionDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mCancel = null;
        target.mCommit = null;
        target.mMoney = null;
        target.mPay = null;
        target.mRechargePayAli = null;
        target.mRechargePayWechat = null;
        target.mRechargePayUnion = null;

        // Listeners are removed in the same order they were set. Each removal is followed by
        // dropping this binding's reference to the view.
        view2131624516.setOnClickListener(null);
        view2131624516 = null;
        view2131624555.setOnClickListener(null);
        view2131624555 = null;
        view2131624552.setOnClickListener(null);
        view2131624552 = null;
        view2131624553.setOnClickListener(null);
        view2131624553 = null;
        view2131624554.setOnClickListener(null);
        view2131624554 = null;
    }
}
