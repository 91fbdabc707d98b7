/*
 * Binds the login form: phone and password container widgets, their EditTexts, a logo image, and
 * three clickable views. The commit, forgotten-password and protocol views all call the fragment's
 * onViewClick(View), which must branch on the clicked view's id. Only commit is also kept as a
 * fragment field. The binding holds all three views so unbind can detach them after clearing the
 * six fields.
 */
package com.solmerex.hmcx.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    private View view2131624530;

    private View view2131624700;

    private View view2131624701;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // The widget containers are taken as plain Views with no type check, unlike the EditTexts.
        target.mPhoneWidget = Utils.findRequiredView(source, R.id.phone_widget, "field 'mPhoneWidget'");
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mEtPhone'", EditText.class);
        target.mPasswordWidget = Utils.findRequiredView(source, R.id.password_widget, "field 'mPasswordWidget'");
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.password, "field 'mEtPwd'", EditText.class);
        target.mIcLogo = Utils.findRequiredViewAsType(source, R.id.ic_logo, "field 'mIcLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClick'");
        // The field receives the found View without a cast, so it must be declared as View.
        target.mCommit = view;
        view2131624530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Forgot-password and protocol get no fragment field; their only tie to the fragment is
        // this click listener.
        view = Utils.findRequiredView(source, R.id.login_password_forget, "method 'onViewClick'");
        view2131624700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.protocol, "method 'onViewClick'");
        view2131624701 = view;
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
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneWidget = null;
        target.mEtPhone = null;
        target.mPasswordWidget = null;
        target.mEtPwd = null;
        target.mIcLogo = null;
        target.mCommit = null;

        // Each listener holds the fragment, so all three are cleared along with the stored views.
        view2131624530.setOnClickListener(null);
        view2131624530 = null;
        view2131624700.setOnClickListener(null);
        view2131624700 = null;
        view2131624701.setOnClickListener(null);
        view2131624701 = null;
    }
}
