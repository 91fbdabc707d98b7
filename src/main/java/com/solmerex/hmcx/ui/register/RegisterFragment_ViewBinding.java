/*
 * Binds the registration form's phone, mVaiCodeWidget and password containers as plain Views. It
 * also binds a commit view and a user-protocol link that both call the fragment's
 * onViewClick(View). Only commit is also a fragment field; the protocol link is kept only by the
 * binding. unbind clears the four fields, then both listeners, and throws if called again.
 */
package com.solmerex.hmcx.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class RegisterFragment_ViewBinding implements Unbinder {
    private RegisterFragment target;

    private View view2131624530;

    private View view2131624726;

    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        // All three containers are taken as View with no type check; only their ids must exist.
        target.mPhoneWidget = Utils.findRequiredView(source, R.id.widget_phone, "field 'mPhoneWidget'");
        target.mVaiCodeWidget = Utils.findRequiredView(source, R.id.widget_vai_code, "field 'mVaiCodeWidget'");
        target.mPasswordWidget = Utils.findRequiredView(source, R.id.widget_password, "field 'mPasswordWidget'");
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClick'");
        // Assigned uncast, so the fragment's field must accept a plain View.
        target.mCommit = view;
        view2131624530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The protocol link is bound only for its click; the fragment keeps no reference to it.
        view = Utils.findRequiredView(source, R.id.user_register_protocol, "method 'onViewClick'");
        view2131624726 = view;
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
        RegisterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneWidget = null;
        target.mVaiCodeWidget = null;
        target.mPasswordWidget = null;
        target.mCommit = null;

        // Listeners go before the stored views are dropped, since each listener holds the
        // fragment.
        view2131624530.setOnClickListener(null);
        view2131624530 = null;
        view2131624726.setOnClickListener(null);
        view2131624726 = null;
    }
}
