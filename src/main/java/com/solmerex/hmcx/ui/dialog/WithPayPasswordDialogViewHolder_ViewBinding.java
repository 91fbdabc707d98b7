/*
 * Connects a WithPayPasswordDialogViewHolder to its title, cancel and commit text views and to the
 * pay password view. Only cancel gets a listener here, which sends its taps to onViewClicked. The
 * commit view is only looked up, with no listener attached by this class. unbind clears all four
 * holder fields and the cancel listener.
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

public class WithPayPasswordDialogViewHolder_ViewBinding implements Unbinder {
    private WithPayPasswordDialogViewHolder target;

    private View view2131624516;

    @UiThread
    public WithPayPasswordDialogViewHolder_ViewBinding(final WithPayPasswordDialogViewHolder target,
            View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        // Stored so that unbind can detach the listener after mCancel is already null.
        view2131624516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
        // findRequiredView only checks that the id exists, so mPayPasswordView can be any View
        // subclass in the layout.
        target.mPayPasswordView = Utils.findRequiredView(source, R.id.pay_password, "field 'mPayPasswordView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WithPayPasswordDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mCancel = null;
        target.mCommit = null;
        target.mPayPasswordView = null;

        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
