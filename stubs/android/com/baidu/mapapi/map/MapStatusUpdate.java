// Stand-in for the Baidu map SDK: a new centre and, unless NaN, a new zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    private final LatLng mTarget;
    private final float mZoom;

    MapStatusUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    MapStatus apply(MapStatus status) {
        return new MapStatus(mTarget != null ? mTarget : status.target, Float.isNaN(mZoom) ? status.zoom : mZoom);
    }
}
