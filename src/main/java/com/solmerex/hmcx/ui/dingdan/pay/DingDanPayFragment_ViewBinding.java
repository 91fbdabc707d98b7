/*
 * Connects a DingDanPayFragment to its pay button and to the order-info layout under source, and
 * routes pay taps to onViewClicked. unbind clears both fields and the button's listener, and
 * throws if the binding was already cleared.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class DingDanPayFragment_ViewBinding implements Unbinder {
    private DingDanPayFragment target;

    private View view2131624590;

    @UiThread
    public DingDanPayFragment_ViewBinding(final DingDanPayFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
        target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
        view2131624590 = view;
        // Debounced, so a fast double tap on pay calls onViewClicked once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order-info layout is kept as a plain View; only its presence is checked, not its
        // type.
        target.mLayoutOrderInfo = Utils.findRequiredView(source, R.id.layout_order_info, "field 'mLayoutOrderInfo'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DingDanPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnPay = null;
        target.mLayoutOrderInfo = null;

        view2131624590.setOnClickListener(null);
        view2131624590 = null;
    }
}
