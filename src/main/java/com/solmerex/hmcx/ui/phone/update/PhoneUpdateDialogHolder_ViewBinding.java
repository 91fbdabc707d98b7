/*
 * Binds a phone-number update dialog: a title TextView, an EditText for the number, and cancel and
 * commit TextViews. Cancel and commit both call the holder's onViewClicked(View), which tells them
 * apart by the view it receives. unbind nulls the four fields and detaches both listeners, and it
 * may run only once per binding.
 */
package com.solmerex.hmcx.ui.phone.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class PhoneUpdateDialogHolder_ViewBinding implements Unbinder {
    private PhoneUpdateDialogHolder target;

    /**
     * Cancel and commit views are kept here, in that order, only so unbind can reach their
     * listeners.
     */
    private View view2131624516;

    private View view2131624530;

    @UiThread
    public PhoneUpdateDialogHolder_ViewBinding(final PhoneUpdateDialogHolder target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
        // Required: a missing id throws IllegalStateException naming both the field and the
        // method, and castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131624516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
        target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
        view2131624530 = view;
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
        PhoneUpdateDialogHolder target = this.target;
        // A repeated call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mPhone = null;
        target.mCancel = null;
        target.mCommit = null;

        // Each listener captured the holder, so it is removed before the stored view reference is
        // dropped.
        view2131624516.setOnClickListener(null);
        view2131624516 = null;
        view2131624530.setOnClickListener(null);
        view2131624530 = null;
    }
}
