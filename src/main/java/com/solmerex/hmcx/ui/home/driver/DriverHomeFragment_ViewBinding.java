/*
 * Binds the driver home fragment's repeater list and order-detail view from its layout, then nulls
 * both fields on unbind so the fragment keeps no views after it.
 */
package com.solmerex.hmcx.ui.home.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import galsazo.view.repeat.RepeatView;

public class DriverHomeFragment_ViewBinding implements Unbinder {
    private DriverHomeFragment target;

    @UiThread
    public DriverHomeFragment_ViewBinding(DriverHomeFragment target, View source) {
        this.target = target;

        target.mRepeater = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeater'", RepeatView.class);
        target.mDingDanDetail = Utils.findRequiredView(source, R.id.dingdan_detail, "field 'mDingDanDetail'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverHomeFragment target = this.target;
        // Because target is nulled right after this check, a second unbind fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRepeater = null;
        target.mDingDanDetail = null;
    }
}
