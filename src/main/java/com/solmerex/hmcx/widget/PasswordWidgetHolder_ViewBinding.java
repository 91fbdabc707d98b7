/*
 * Connects a PasswordWidgetHolder to its layout: it looks up each required view under a source
 * view, stores it in the holder's fields, and routes clicks on the clear view and check changes on
 * the visibility checkbox to the holder's handlers. unbind reverses this, clearing the fields and
 * detaching both listeners, and can run only once.
 */
package com.solmerex.hmcx.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class PasswordWidgetHolder_ViewBinding implements Unbinder {
    private PasswordWidgetHolder target;

    /**
     * Kept so unbind can still detach the listeners on these two views after the holder's own
     * fields are cleared.
     */
    private View view2131558946;
    private View view2131558945;

    @UiThread
    public PasswordWidgetHolder_ViewBinding(final PasswordWidgetHolder target, View source) {
        this.target = target;

        View view;
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clean, "field 'mClean' and method 'onViewClick'");
        target.mClean = view;
        view2131558946 = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_view, "field 'mPasswordViewer' and method 'pwdVisibleChanged'");
        // The view is fetched as a plain View first so the same reference can be cast to CheckBox
        // for the field and to CompoundButton for the listener.
        target.mPasswordViewer = Utils.castView(view, R.id.password_view, "field 'mPasswordViewer'", CheckBox.class);
        view2131558945 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.pwdVisibleChanged(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordWidgetHolder target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabel = null;
        target.mPassword = null;
        target.mClean = null;
        target.mPasswordViewer = null;

        view2131558946.setOnClickListener(null);
        view2131558946 = null;
        ((CompoundButton) view2131558945).setOnCheckedChangeListener(null);
        view2131558945 = null;

    }
}
