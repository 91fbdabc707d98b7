/*
 * Wires a holder to eleven required TextViews found under a source view. For each one, the
 * constructor stores the view in the matching field on the target, keeps it in a private field
 * here, and attaches a debouncing click listener that passes the tapped view to the target's
 * single onViewClicked(View) handler. The constructor must run on the UI thread before the target
 * reads its fields. unbind() then clears the target's fields and removes every listener, and it
 * can succeed only once per binding.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class PassengerBillDialogViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind() sets it to null and uses that null to detect a
     * second call.
     */
    private PassengerBillDialogViewHolder target;

    /**
     * Views that received click listeners, one field per clickable view, kept only so unbind() can
     * remove each listener after the target's own fields are nulled.
     */
    private View view2131624772;

    private View view2131624773;

    private View view2131624774;

    private View view2131624775;

    private View view2131624776;

    private View view2131624777;

    private View view2131624778;

    private View view2131624779;

    private View view2131624780;

    private View view2131624789;

    private View view2131624790;

    /**
     * Binds against source, which must contain every id below. A missing view makes
     * findRequiredView throw, and a view of another type makes castView throw, each naming the
     * quoted field or method description in its message. Fields bound before the failing view stay
     * set on target.
     */
    @UiThread
    public PassengerBillDialogViewHolder_ViewBinding(final PassengerBillDialogViewHolder target,
            View source) {
        this.target = target;

        View view;
        // The same local view is reused for each id: it is looked up once untyped, cast into the
        // target's field, remembered for unbind, then given its listener.
        view = Utils.findRequiredView(source, R.id.driver_bill_code_0, "field 'mDriverBillCode0' and method 'onViewClicked'");
        target.mDriverBillCode0 = Utils.castView(view, R.id.driver_bill_code_0, "field 'mDriverBillCode0'", TextView.class);
        view2131624772 = view;
        // The debouncing listener drops a repeat click that arrives before its posted re-enable
        // runs, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view; because all eleven views share this handler, the target
                // must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_1, "field 'mDriverBillCode1' and method 'onViewClicked'");
        target.mDriverBillCode1 = Utils.castView(view, R.id.driver_bill_code_1, "field 'mDriverBillCode1'", TextView.class);
        view2131624773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_2, "field 'mDriverBillCode2' and method 'onViewClicked'");
        target.mDriverBillCode2 = Utils.castView(view, R.id.driver_bill_code_2, "field 'mDriverBillCode2'", TextView.class);
        view2131624774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_6, "field 'mDriverBillCode6' and method 'onViewClicked'");
        target.mDriverBillCode6 = Utils.castView(view, R.id.driver_bill_code_6, "field 'mDriverBillCode6'", TextView.class);
        view2131624775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_8, "field 'mDriverBillCode8' and method 'onViewClicked'");
        target.mDriverBillCode8 = Utils.castView(view, R.id.driver_bill_code_8, "field 'mDriverBillCode8'", TextView.class);
        view2131624776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_10, "field 'mDriverBillCode10' and method 'onViewClicked'");
        target.mDriverBillCode10 = Utils.castView(view, R.id.driver_bill_code_10, "field 'mDriverBillCode10'", TextView.class);
        view2131624777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_12, "field 'mDriverBillCode12' and method 'onViewClicked'");
        target.mDriverBillCode12 = Utils.castView(view, R.id.driver_bill_code_12, "field 'mDriverBillCode12'", TextView.class);
        view2131624778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_13, "field 'mDriverBillCode13' and method 'onViewClicked'");
        target.mDriverBillCode13 = Utils.castView(view, R.id.driver_bill_code_13, "field 'mDriverBillCode13'", TextView.class);
        view2131624779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_14, "field 'mDriverBillCode14' and method 'onViewClicked'");
        target.mDriverBillCode14 = Utils.castView(view, R.id.driver_bill_code_14, "field 'mDriverBillCode14'", TextView.class);
        view2131624780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_16, "field 'mDriverBillCode16' and method 'onViewClicked'");
        target.mDriverBillCode16 = Utils.castView(view, R.id.driver_bill_code_16, "field 'mDriverBillCode16'", TextView.class);
        view2131624789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_bill_code_17, "field 'mDriverBillCode17' and method 'onViewClicked'");
        target.mDriverBillCode17 = Utils.castView(view, R.id.driver_bill_code_17, "field 'mDriverBillCode17'", TextView.class);
        view2131624790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the binding by nulling the target's view fields and removing every listener, so the
     * views no longer hold anonymous listeners that reference target.
     */
    @Override
    @CallSuper
    public void unbind() {
        PassengerBillDialogViewHolder target = this.target;
        // A second call finds target already null and throws instead of touching views that have
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps so that the check above fails on any later call.
        this.target = null;

        target.mDriverBillCode0 = null;
        target.mDriverBillCode1 = null;
        target.mDriverBillCode2 = null;
        target.mDriverBillCode6 = null;
        target.mDriverBillCode8 = null;
        target.mDriverBillCode10 = null;
        target.mDriverBillCode12 = null;
        target.mDriverBillCode13 = null;
        target.mDriverBillCode14 = null;
        target.mDriverBillCode16 = null;
        target.mDriverBillCode17 = null;

        // Removing the listener before dropping the reference breaks the view-to-target link held
        // by the anonymous listener; nulling only this field would leave the listener attached.
        view2131624772.setOnClickListener(null);
        view2131624772 = null;
        view2131624773.setOnClickListener(null);
        view2131624773 = null;
        view2131624774.setOnClickListener(null);
        view2131624774 = null;
        view2131624775.setOnClickListener(null);
        view2131624775 = null;
        view2131624776.setOnClickListener(null);
        view2131624776 = null;
        view2131624777.setOnClickListener(null);
        view2131624777 = null;
        view2131624778.setOnClickListener(null);
        view2131624778 = null;
        view2131624779.setOnClickListener(null);
        view2131624779 = null;
        view2131624780.setOnClickListener(null);
        view2131624780 = null;
        view2131624789.setOnClickListener(null);
        view2131624789 = null;
        view2131624790.setOnClickListener(null);
        view2131624790 = null;
    }
}
