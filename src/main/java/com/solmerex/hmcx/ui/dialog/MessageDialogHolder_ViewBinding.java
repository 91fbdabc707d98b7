/*
 * Binds a MessageDialogHolder. The title and message TextViews become holder fields. The cancel
 * view is kept only here and sends debounced taps to onViewClick. unbind() nulls both fields and
 * removes that one listener.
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

public class MessageDialogHolder_ViewBinding implements Unbinder {
    private MessageDialogHolder target;

    private View view2131624516;

    @UiThread
    public MessageDialogHolder_ViewBinding(final MessageDialogHolder target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
        // No holder field is assigned for cancel, so view2131624516 is the single reference that
        // lets unbind detach its listener and drop the captured holder.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
        view2131624516 = view;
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
        MessageDialogHolder target = this.target;
        // Throws on a repeated unbind, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mMessage = null;

        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
