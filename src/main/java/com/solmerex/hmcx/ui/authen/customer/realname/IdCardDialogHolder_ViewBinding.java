/*
 * Connects an IdCardDialogHolder to its inflated views. The constructor requires the cancel view
 * to exist and routes its clicks to onViewClick, and unbind undoes this.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class IdCardDialogHolder_ViewBinding implements Unbinder {
    private IdCardDialogHolder target;

    private View view2131558542;

    @UiThread
    public IdCardDialogHolder_ViewBinding(final IdCardDialogHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
        view2131558542 = view;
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
        // A second unbind fails here because target is already null. Removing the listener
        // afterwards means the view can no longer reach the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131558542.setOnClickListener(null);
        view2131558542 = null;
    }
}
