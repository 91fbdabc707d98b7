/*
 * Fills a DriverTuiJianFragment's mRepeatView and mTitleView from the required views R.id.repeat
 * and R.id.title, type-checking each on lookup. unbind() nulls both fields again, and no listeners
 * are attached.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import galsazo.view.repeat.RepeatView;

public class DriverTuiJianFragment_ViewBinding implements Unbinder {
    private DriverTuiJianFragment target;

    @UiThread
    public DriverTuiJianFragment_ViewBinding(DriverTuiJianFragment target, View source) {
        this.target = target;

        target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeat, "field 'mRepeatView'", RepeatView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverTuiJianFragment target = this.target;
        // Calling unbind() a second time throws IllegalStateException, because the first call
        // already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRepeatView = null;
        target.mTitleView = null;
    }
}
