/*
 * Connects a HomeFragment to three container views under source (order_create,
 * order_submited_container and order_dispatch_container) as plain Views with no listeners.
 */
package com.solmerex.hmcx.ui.home.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // findRequiredView only checks presence, so each container may be any View type; a missing
        // id throws IllegalStateException naming the field.
        target.mOrderCreateLayout = Utils.findRequiredView(source, R.id.order_create, "field 'mOrderCreateLayout'");
        target.mOrderSubmitedLayout = Utils.findRequiredView(source, R.id.order_submited_container, "field 'mOrderSubmitedLayout'");
        target.mOrderDispatchLayout = Utils.findRequiredView(source, R.id.order_dispatch_container, "field 'mOrderDispatchLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // unbind may run once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderCreateLayout = null;
        target.mOrderSubmitedLayout = null;
        target.mOrderDispatchLayout = null;
    }
}
