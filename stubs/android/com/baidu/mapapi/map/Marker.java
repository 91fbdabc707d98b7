// Stand-in for the Baidu map SDK: a point overlay with its icon(s) and extra info.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private final LatLng mPosition;
    private final Bundle mExtraInfo;

    Marker(LatLng position, Bundle extraInfo) {
        mPosition = position;
        mExtraInfo = extraInfo;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    /** Moves it to the end of the drawing order. */
    public void setToTop() {
        if (mMap != null) {
            mMap.mOverlays.remove(this);
            mMap.mOverlays.add(this);
        }
    }
}
