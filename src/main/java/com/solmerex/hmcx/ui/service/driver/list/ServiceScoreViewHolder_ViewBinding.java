/*
 * Binds a service-score list row's title, money and date TextViews, with no click handling, and
 * nulls them on unbind.
 */
package com.solmerex.hmcx.ui.service.driver.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class ServiceScoreViewHolder_ViewBinding implements Unbinder {
    private ServiceScoreViewHolder target;

    @UiThread
    public ServiceScoreViewHolder_ViewBinding(ServiceScoreViewHolder target, View source) {
        this.target = target;

        // The title field reads the item_name id and the date field reads item_date, so layout ids
        // and field names differ. A lookup fails with IllegalStateException if an id is missing or
        // the view is not a TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mTitle'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'mDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceScoreViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mMoney = null;
        target.mDate = null;
    }
}
