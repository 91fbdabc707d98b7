/*
 * Binds six clickable TextViews from the source view into a fragment and routes a debounced tap on
 * any of them to the fragment's onViewClicked(View), passing the tapped view. Each view is also
 * held in a private field so unbind() can detach its listener once the fragment's fields have been
 * nulled. The constructor needs all six ids to be present in source, and unbind() may run only
 * once.
 */
package com.solmerex.hmcx.ui.wallet.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class RechargeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and captured by each listener; unbind() sets it to null and relies on
     * that null to reject repeat calls.
     */
    private RechargeFragment target;

    /**
     * Clickable views, one per bound item, used only by unbind() to remove listeners.
     */
    private View view2131624720;

    private View view2131624721;

    private View view2131624722;

    private View view2131624723;

    private View view2131624724;

    private View view2131624725;

    /**
     * If an id is missing or the view is not a TextView, the lookup throws, and the items bound
     * before it remain assigned on target.
     */
    @UiThread
    public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.recharge_item_1, "field 'mRechargeItem1' and method 'onViewClicked'");
        target.mRechargeItem1 = Utils.castView(view, R.id.recharge_item_1, "field 'mRechargeItem1'", TextView.class);
        view2131624720 = view;
        // Debouncing keeps a quick second tap from reaching the handler before the listener's
        // posted re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The five numbered items and the other item share this handler, which receives
                // the tapped view so it can tell them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_item_2, "field 'mRechargeItem2' and method 'onViewClicked'");
        target.mRechargeItem2 = Utils.castView(view, R.id.recharge_item_2, "field 'mRechargeItem2'", TextView.class);
        view2131624721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_item_3, "field 'mRechargeItem3' and method 'onViewClicked'");
        target.mRechargeItem3 = Utils.castView(view, R.id.recharge_item_3, "field 'mRechargeItem3'", TextView.class);
        view2131624722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_item_4, "field 'mRechargeItem4' and method 'onViewClicked'");
        target.mRechargeItem4 = Utils.castView(view, R.id.recharge_item_4, "field 'mRechargeItem4'", TextView.class);
        view2131624723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_item_5, "field 'mRechargeItem5' and method 'onViewClicked'");
        target.mRechargeItem5 = Utils.castView(view, R.id.recharge_item_5, "field 'mRechargeItem5'", TextView.class);
        view2131624724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The sixth view is bound exactly like the five numbered ones, with its own listener and
        // kept reference.
        view = Utils.findRequiredView(source, R.id.recharge_item_other, "field 'mRechargeItemOther' and method 'onViewClicked'");
        target.mRechargeItemOther = Utils.castView(view, R.id.recharge_item_other, "field 'mRechargeItemOther'", TextView.class);
        view2131624725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The target check and reset must come first; after that, the fields are nulled and the
     * listeners removed from the kept views.
     */
    @Override
    @CallSuper
    public void unbind() {
        RechargeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRechargeItem1 = null;
        target.mRechargeItem2 = null;
        target.mRechargeItem3 = null;
        target.mRechargeItem4 = null;
        target.mRechargeItem5 = null;
        target.mRechargeItemOther = null;

        // Without removing the listener, the view would still hold a listener that captures the
        // fragment after unbinding.
        view2131624720.setOnClickListener(null);
        view2131624720 = null;
        view2131624721.setOnClickListener(null);
        view2131624721 = null;
        view2131624722.setOnClickListener(null);
        view2131624722 = null;
        view2131624723.setOnClickListener(null);
        view2131624723 = null;
        view2131624724.setOnClickListener(null);
        view2131624724 = null;
        view2131624725.setOnClickListener(null);
        view2131624725 = null;
    }
}
