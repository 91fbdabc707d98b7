/*
 * Binds a LoginInputPhoneDialogViewHolder to its layout. It stores the close ImageView, phone
 * EditText and next Button in the holder and routes close and next taps to the holder's
 * onViewClicked. The two listener views are also held here, so unbind() can detach them after
 * nulling the holder's fields.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class LoginInputPhoneDialogViewHolder_ViewBinding implements Unbinder {
    private LoginInputPhoneDialogViewHolder target;

    private View view2131624535;

    private View view2131624542;

    @UiThread
    public LoginInputPhoneDialogViewHolder_ViewBinding(final LoginInputPhoneDialogViewHolder target,
            View source) {
        this.target = target;

        View view;
        // castView rejects a view at ic_close that is not an ImageView, throwing
        // IllegalStateException. A layout change to another widget type therefore fails at bind
        // time.
        view = Utils.findRequiredView(source, R.id.ic_close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = Utils.castView(view, R.id.ic_close, "field 'mClose'", ImageView.class);
        view2131624535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the constructor's final target, not this.target. Clearing
                // this.target alone would not stop callbacks; only removing the listener does.
                target.onViewClicked(p0);
            }
        });
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        view2131624542 = view;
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
        LoginInputPhoneDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClose = null;
        target.mEtPhone = null;
        target.mBtnNext = null;

        view2131624535.setOnClickListener(null);
        view2131624535 = null;
        view2131624542.setOnClickListener(null);
        view2131624542 = null;
    }
}
