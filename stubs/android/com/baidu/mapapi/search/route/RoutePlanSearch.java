// Stand-in for the Baidu route planning SDK: a driving search answers, on the main thread, with one
// route line straight from the start to the end point.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoutePlanSearch {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener mListener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        mListener = listener;
    }

    /**
     * Unlike Baidu's SDK, which asks its server for road routes, this stub ignores the current
     * city and always returns true; when either end has no location, the listener gets an empty
     * list flagged RESULT_NOT_FOUND.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        List<DrivingRouteLine> lines = new ArrayList<>();
        LatLng from = option.mFrom == null ? null : option.mFrom.mLocation;
        LatLng to = option.mTo == null ? null : option.mTo.mLocation;
        if (from != null && to != null) {
            lines.add(new DrivingRouteLine(Arrays.asList(from, to)));
        }
        final DrivingRouteResult result = new DrivingRouteResult(lines);
        if (lines.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }
}
