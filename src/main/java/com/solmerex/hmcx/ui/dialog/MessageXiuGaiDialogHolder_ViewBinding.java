/*
 * Binds a MessageXiuGaiDialogHolder. The title and message TextViews go into holder fields. The
 * commit view is held only in view2131624530 and forwards debounced taps to onViewClick. unbind()
 * clears the two fields and that listener, once.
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

public class MessageXiuGaiDialogHolder_ViewBinding implements Unbinder {
    private MessageXiuGaiDialogHolder target;

    private View view2131624530;

    @UiThread
    public MessageXiuGaiDialogHolder_ViewBinding(final MessageXiuGaiDialogHolder target,
            View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
        // This dialog's only listener sits on commit, not cancel. The view is never stored in the
        // holder, so only this binding can detach it.
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClick'");
        view2131624530 = view;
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
        MessageXiuGaiDialogHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field writes means a second unbind fails the check above
        // instead of repeating them.
        this.target = null;

        target.mTitle = null;
        target.mMessage = null;

        view2131624530.setOnClickListener(null);
        view2131624530 = null;
    }
}
