/*
 * Connects a MapFragment to the Baidu MapView at bmapView under source. There are no listeners, so
 * unbind only clears mMapView and throws if called twice.
 */
package com.solmerex.hmcx.ui.home.customer.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solmerex.hmcx.R;

public class MapFragment_ViewBinding implements Unbinder {
    private MapFragment target;

    @UiThread
    public MapFragment_ViewBinding(MapFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the field, if the id is missing or the view is not
        // a MapView.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
    }
}
