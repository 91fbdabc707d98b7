// Stand-in for the Baidu map SDK: an icon, kept as the resource id or the View it came from.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    final int mResId;
    final View mView;

    BitmapDescriptor(int resId, View view) {
        mResId = resId;
        mView = view;
    }
}
