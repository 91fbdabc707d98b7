/*
 * Binds a LoginDialogViewHolder to its layout. Close, clean and login taps go through debounced
 * click listeners to onViewClick. The password-visibility CheckBox reports through
 * pwdVisibleChanged. The phone TextView and password EditText are stored as plain fields. Each
 * view that gets a listener is also kept in one of this class's View fields, so unbind() can later
 * remove exactly that listener. unbind() clears the six holder fields first and then the four
 * listeners.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class LoginDialogViewHolder_ViewBinding implements Unbinder {
    private LoginDialogViewHolder target;

    private View view2131624535;

    private View view2131624538;

    private View view2131624540;

    /**
     * Holds the password CheckBox. Its listener is a check-change listener, not a click listener,
     * so unbind must clear it through CompoundButton.
     */
    private View view2131624539;

    @UiThread
    public LoginDialogViewHolder_ViewBinding(final LoginDialogViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_close, "field 'mClose' and method 'onViewClick'");
        target.mClose = Utils.castView(view, R.id.ic_close, "field 'mClose'", ImageView.class);
        view2131624535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clean, "field 'mClean' and method 'onViewClick'");
        // mClean is kept as a plain View, so no cast check runs and a view of any type at this id
        // is accepted.
        target.mClean = view;
        view2131624538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClick'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        view2131624540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_view, "field 'mPasswordViewer' and method 'pwdVisibleChanged'");
        target.mPasswordViewer = Utils.castView(view, R.id.password_view, "field 'mPasswordViewer'", CheckBox.class);
        view2131624539 = view;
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
        LoginDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClose = null;
        target.mTvPhone = null;
        target.mEtPassword = null;
        target.mClean = null;
        target.mBtnLogin = null;
        target.mPasswordViewer = null;

        view2131624535.setOnClickListener(null);
        view2131624535 = null;
        view2131624538.setOnClickListener(null);
        view2131624538 = null;
        view2131624540.setOnClickListener(null);
        view2131624540 = null;
        ((CompoundButton) view2131624539).setOnCheckedChangeListener(null);
        view2131624539 = null;
    }
}
