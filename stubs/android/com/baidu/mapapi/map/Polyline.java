// Stand-in for the Baidu map SDK: a line overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {

    private final List<LatLng> mPoints;
    private final int mColor;

    Polyline(List<LatLng> points, int color) {
        mPoints = points;
        mColor = color;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public int getColor() {
        return mColor;
    }
}
