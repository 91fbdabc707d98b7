/*
 * Wires the modify-order, cancel-order and cancel views of an OrderOptionDialogHolder to its
 * onViewClick through debounced click listeners. None of these views is stored in the holder.
 * unbind() only clears target and those three listeners, which are this binding's only references
 * from the views back to the holder.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class OrderOptionDialogHolder_ViewBinding implements Unbinder {
    private OrderOptionDialogHolder target;

    private View view2131624544;

    private View view2131624545;

    private View view2131624516;

    @UiThread
    public OrderOptionDialogHolder_ViewBinding(final OrderOptionDialogHolder target, View source) {
        this.target = target;

        View view;
        // All three ids lead to the same handler. onViewClick receives the tapped View as its only
        // way to tell the three options apart.
        view = Utils.findRequiredView(source, R.id.modify_order, "method 'onViewClick'");
        view2131624544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_order, "method 'onViewClick'");
        view2131624545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
        view2131624516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The check runs on the field itself. After the first unbind the field is null, so a
        // second call throws IllegalStateException before it touches the already-null view fields,
        // which would otherwise raise NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131624544.setOnClickListener(null);
        view2131624544 = null;
        view2131624545.setOnClickListener(null);
        view2131624545 = null;
        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
