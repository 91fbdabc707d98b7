/*
 * Looks up the car and head views in an inflated layout, assigns them to the MapDriverSelfIcon
 * fields, and clears both on unbind.
 */
package com.solmerex.hmcx.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class MapDriverSelfIcon_ViewBinding implements Unbinder {
    private MapDriverSelfIcon target;

    @UiThread
    public MapDriverSelfIcon_ViewBinding(MapDriverSelfIcon target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks a view with this id or it is not of the named
        // type, so both views are required.
        target.mCar = Utils.findRequiredViewAsType(source, R.id.car, "field 'mCar'", ImageView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapDriverSelfIcon target = this.target;
        // Once target has been cleared, any further unbind throws, so unbinding is allowed only
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the icon's references to the views.
        target.mCar = null;
        target.mHead = null;
    }
}
