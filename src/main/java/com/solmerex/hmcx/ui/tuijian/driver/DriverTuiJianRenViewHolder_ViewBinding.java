/*
 * Binds one DriverTuiJianRenViewHolder row. The constructor fills five typed view fields and makes
 * the call icon clickable through a debounced listener that invokes the holder's no-argument
 * onViewClicked(). unbind() runs once, nulling the fields and removing that listener.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class DriverTuiJianRenViewHolder_ViewBinding implements Unbinder {
    private DriverTuiJianRenViewHolder target;

    private View view2131624550;

    @UiThread
    public DriverTuiJianRenViewHolder_ViewBinding(final DriverTuiJianRenViewHolder target,
            View source) {
        this.target = target;

        View view;
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", SimpleDraweeView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        // The call view needs both a field and a listener, so it is found once as a plain View and
        // then cast to ImageView. castView throws if the layout gives it another type.
        view = Utils.findRequiredView(source, R.id.call, "field 'mCall' and method 'onViewClicked'");
        target.mCall = Utils.castView(view, R.id.call, "field 'mCall'", ImageView.class);
        view2131624550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not forwarded, so the holder learns only that its call icon
                // was tapped. This is the only clickable view bound here.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverTuiJianRenViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHead = null;
        target.mPhone = null;
        target.mTime = null;
        target.mCount = null;
        target.mCall = null;

        // Removing the listener lets the view drop its captured reference to the holder.
        view2131624550.setOnClickListener(null);
        view2131624550 = null;
    }
}
