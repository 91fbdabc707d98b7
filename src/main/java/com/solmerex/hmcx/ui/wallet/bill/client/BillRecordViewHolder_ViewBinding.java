/*
 * Binds a BillRecordViewHolder row by filling mTitle, mRecordTime and mMoney with required
 * TextViews. Each lookup throws IllegalStateException if its id is absent or is not a TextView.
 * unbind() nulls the three fields, and may be called only once.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class BillRecordViewHolder_ViewBinding implements Unbinder {
    private BillRecordViewHolder target;

    @UiThread
    public BillRecordViewHolder_ViewBinding(BillRecordViewHolder target, View source) {
        this.target = target;

        // The title reads R.id.driver_bill_item_title, while the other two use
        // driver_bill_record_item ids. Each of these ids must exist in the row layout.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.driver_bill_item_title, "field 'mTitle'", TextView.class);
        target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.driver_bill_record_item_time, "field 'mRecordTime'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.driver_bill_record_item_money, "field 'mMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillRecordViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecordTime = null;
        target.mMoney = null;
    }
}
