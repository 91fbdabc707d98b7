// Stand-in for the Baidu map SDK's map: keeps the overlays, the map status and the location layer
// state in memory and calls its listeners back on the main thread. getOverlays, performMarkerClick
// and performPan are stand-in hooks for tests (what the user sees and does on the real map).
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    final List<Overlay> mOverlays = new ArrayList<>();

    // The real SDK opens on Beijing at zoom 12.
    private MapStatus mMapStatus = new MapStatus(new LatLng(39.914935, 116.403694), 12f);

    private OnMapStatusChangeListener mOnMapStatusChangeListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private boolean mMyLocationEnabled;
    private MyLocationConfiguration mLocationConfiguration;
    private MyLocationData mLocationData;
    private boolean mTrafficEnabled;

    BaiduMap() {
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        mLocationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfigeration() {
        return mLocationConfiguration;
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    public void setTrafficEnabled(boolean enabled) {
        mTrafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return mTrafficEnabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mOnMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    /**
     * Like the real animation, the move ends after this call returns: the listener set by then
     * gets start, change and finish on the main thread.
     */
    public void animateMapStatus(final MapStatusUpdate update) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                moveTo(update.apply(mMapStatus));
            }
        });
    }

    public void setMapStatus(MapStatusUpdate update) {
        // Unlike the Baidu SDK, whose setMapStatus moves without animation, this waits for the
        // main thread as animateMapStatus does, so getMapStatus gives the old status until then.
        animateMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.mMap = this;
        mOverlays.add(overlay);
        return overlay;
    }

    /** Stand-in hook: the overlays now on the map, in drawing order. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(mOverlays);
    }

    /** Stand-in hook: the user taps a marker; the listener gets the same Marker object back. */
    public boolean performMarkerClick(Marker marker) {
        return mOnMarkerClickListener != null && mOverlays.contains(marker)
                && mOnMarkerClickListener.onMarkerClick(marker);
    }

    /** Stand-in hook: the user drags the map so that its centre ends at target. */
    public void performPan(LatLng target) {
        moveTo(new MapStatus(target, mMapStatus.zoom));
    }

    private void moveTo(MapStatus status) {
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChangeStart(mMapStatus);
        }
        mMapStatus = status;
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChange(status);
        }
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChangeFinish(status);
        }
    }
}
