/*
 * Looks up the car and head views in an inflated layout, assigns them to the matching
 * MapDriverIcon fields, and nulls both again on unbind.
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

public class MapDriverIcon_ViewBinding implements Unbinder {
    private MapDriverIcon target;

    @UiThread
    public MapDriverIcon_ViewBinding(MapDriverIcon target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain both a car ImageView and a head SimpleDraweeView.
        target.mCar = Utils.findRequiredViewAsType(source, R.id.car, "field 'mCar'", ImageView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapDriverIcon target = this.target;
        // target becomes null after the first unbind, so a repeated call throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields are nulled so the icon no longer references the views after unbinding.
        target.mCar = null;
        target.mHead = null;
    }
}
