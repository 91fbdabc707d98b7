// Stand-in for the Baidu map SDK: something drawn on a BaiduMap until removed.
package com.baidu.mapapi.map;

public class Overlay {

    BaiduMap mMap;

    Overlay() {
    }

    /** Takes it off the map; a second call does nothing. */
    public void remove() {
        if (mMap != null) {
            mMap.mOverlays.remove(this);
            mMap = null;
        }
    }
}
