/*
 * Binds a ConsumeFragment to its layout. The view R.id.title_bar_other becomes mOther and, on a
 * debounced tap, calls the fragment's no-argument onViewClicked(). R.id.consume_bill_record_list
 * becomes mRepeatView. unbind() runs once, nulling both fields and removing the listener.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import galsazo.view.repeat.RepeatView;

public class ConsumeFragment_ViewBinding implements Unbinder {
    private ConsumeFragment target;

    private View view2131624586;

    @UiThread
    public ConsumeFragment_ViewBinding(final ConsumeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_bar_other, "field 'mOther' and method 'onViewClicked'");
        target.mOther = Utils.castView(view, R.id.title_bar_other, "field 'mOther'", TextView.class);
        view2131624586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed, since this is the only clickable view bound here.
                target.onViewClicked();
            }
        });
        // This lookup runs after the listener is set, but the order does not matter because the
        // two lookups are independent.
        target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.consume_bill_record_list, "field 'mRepeatView'", RepeatView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOther = null;
        target.mRepeatView = null;

        view2131624586.setOnClickListener(null);
        view2131624586 = null;
    }
}
