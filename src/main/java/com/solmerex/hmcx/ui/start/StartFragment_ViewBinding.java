/*
 * Binds a StartFragment to its layout. mCar is set to the required SimpleDraweeView, and taps on
 * the login and register views reach the fragment's onViewClicked(View) through debounced
 * listeners. The two clicked views are kept in fields only so that unbind() can remove those
 * listeners, once.
 */
package com.solmerex.hmcx.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class StartFragment_ViewBinding implements Unbinder {
    private StartFragment target;

    private View view2131624755;

    private View view2131624756;

    @UiThread
    public StartFragment_ViewBinding(final StartFragment target, View source) {
        this.target = target;

        View view;
        // mCar is a field only. The lookup throws if R.id.car is missing or is not a
        // SimpleDraweeView.
        target.mCar = Utils.findRequiredViewAsType(source, R.id.car, "field 'mCar'", SimpleDraweeView.class);
        // Both buttons share onViewClicked, which receives the tapped view so it can tell login
        // from register.
        view = Utils.findRequiredView(source, R.id.welcome_login, "method 'onViewClicked'");
        view2131624755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_register, "method 'onViewClicked'");
        view2131624756 = view;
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
        StartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCar = null;

        // Clearing the listeners drops the views' references to the captured fragment.
        view2131624755.setOnClickListener(null);
        view2131624755 = null;
        view2131624756.setOnClickListener(null);
        view2131624756 = null;
    }
}
