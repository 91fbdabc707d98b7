/*
 * Wires a dialog holder's views. The call and cancel controls are cast to their widget types, and
 * both send clicks to the holder's single onViewClicked, which gets the clicked view so it can
 * tell the two apart. The name, car info and status texts and the Fresco SimpleDraweeView head
 * image are bound with no listeners. unbind clears every field and detaches both listeners, and
 * may run only once per binding.
 */
package com.solmerex.hmcx.ui.home.driver;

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

public class OtherDriverDialogHolder_ViewBinding implements Unbinder {
    private OtherDriverDialogHolder target;

    /**
     * The call control, kept so unbind can remove its click listener.
     */
    private View view2131624550;

    /**
     * The cancel control, kept for the same reason.
     */
    private View view2131624516;

    @UiThread
    public OtherDriverDialogHolder_ViewBinding(final OtherDriverDialogHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field if the layout has no such
        // id, and castView throws the same if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.call, "field 'mCall' and method 'onViewClicked'");
        target.mCall = Utils.castView(view, R.id.call, "field 'mCall'", TextView.class);
        view2131624550 = view;
        // The debouncing listener drops a second click that lands before the main thread has run
        // the posted re-enable, so a quick double tap reaches the holder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
        view2131624516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mCarInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'mCarInfo'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherDriverDialogHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCall = null;
        target.mCancel = null;
        target.mName = null;
        target.mCarInfo = null;
        target.mStatus = null;
        target.mHead = null;

        // Each listener captured the holder, so removing them stops these views from keeping it
        // reachable.
        view2131624550.setOnClickListener(null);
        view2131624550 = null;
        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
