/*
 * Binds three required TextViews under the source view straight into the record holder's fields
 * using findRequiredViewAsType, which both finds and casts and throws if a view is missing or of
 * another type. No listeners are set, so unbind() only nulls those three fields and throws if it
 * is called a second time.
 */
package com.solmerex.hmcx.ui.wallet.bill.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class DriverBillRecordViewHolder_ViewBinding implements Unbinder {
    private DriverBillRecordViewHolder target;

    @UiThread
    public DriverBillRecordViewHolder_ViewBinding(DriverBillRecordViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'mRecordTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverBillRecordViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mMoney = null;
        target.mRecordTime = null;
    }
}
