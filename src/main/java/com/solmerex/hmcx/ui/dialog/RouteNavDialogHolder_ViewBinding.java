/*
 * Connects a RouteNavDialogHolder to three text buttons under source: nav_to_start, nav_to_target
 * and cancel. Every tap goes to the holder's onViewClicked, which receives the tapped view and
 * must branch on its id. The constructor throws IllegalStateException as soon as one id is missing
 * or its view is not a TextView. unbind clears the holder's three fields and each button's
 * listener, and throws if called a second time.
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

public class RouteNavDialogHolder_ViewBinding implements Unbinder {
    private RouteNavDialogHolder target;

    private View view2131624562;

    private View view2131624563;

    private View view2131624516;

    @UiThread
    public RouteNavDialogHolder_ViewBinding(final RouteNavDialogHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nav_to_start, "field 'mNavToStart' and method 'onViewClicked'");
        target.mNavToStart = Utils.castView(view, R.id.nav_to_start, "field 'mNavToStart'", TextView.class);
        view2131624562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_to_target, "field 'mNavToTarget' and method 'onViewClicked'");
        target.mNavToTarget = Utils.castView(view, R.id.nav_to_target, "field 'mNavToTarget'", TextView.class);
        view2131624563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131624516 = view;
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
        RouteNavDialogHolder target = this.target;
        // A null target marks a binding that was already unbound, so a second unbind fails loudly
        // instead of touching views that are already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavToStart = null;
        target.mNavToTarget = null;
        target.mCancel = null;

        view2131624562.setOnClickListener(null);
        view2131624562 = null;
        view2131624563.setOnClickListener(null);
        view2131624563 = null;
        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
