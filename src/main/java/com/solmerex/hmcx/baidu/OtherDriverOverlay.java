/*
 * Keeps markers for other drivers on the shared Baidu map in step with the server. The constructor
 * calls update(), which requests the route's drivers and then re-posts itself on the main-thread
 * handler every REFRESH_TIME until stop() clears the queue. Each response drops the logged-in
 * driver, replaces mDrivers and calls the inherited addToMap(), which draws what
 * getOverlayOptions() builds from mDrivers. Each marker carries its list position in a Bundle, and
 * onMarkerClick() reads that position back to hand the driver from the current mDrivers to the
 * click listener.
 */
package com.solmerex.hmcx.baidu;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.callback.OtherDriversCallback;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.model.OtherDriver;
import com.solmerex.hmcx.ui.widget.MapDriverIcon;
import com.solmerex.hmcx.util.SettingUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：显示其他司机的覆盖物
 */
public class OtherDriverOverlay extends OverlayManager {
    /**
     * Refresh interval in milliseconds: 20 * 1000 = 20000, so a new request goes out every 20
     * seconds.
     */
    private static final long REFRESH_TIME = 20 * 1000;

    /**
     * Message codes read in mHandler: the first redraws from the current mDrivers, and the second
     * runs another update().
     */
    private static final int WHAT_INIT_MAP_DRIVER_ICONS = 10101;
    private static final int WHAT_REFRESH = 10102;

    private OnOtherDriverClickListener mOnOtherDriverClickListener;
    /**
     * Icons keyed by a driver's position in mDrivers; the map is emptied on each response, so
     * positions from an older list are not kept.
     */
    private Map<Integer, MapDriverIcon> mMapDriverIconMap = new LinkedHashMap<>();
    private Handler mHandler;
    private OtherDriversCallback mCallback;
    private List<OtherDriver> mDrivers;
    private Context mContext;

    public OtherDriverOverlay(Context context) {
        super(Baidu.getInstance().getBaiDuMap());
        this.mContext = context;
        // Bound to the main looper, so update() and addToMap() run on the UI thread when a message
        // triggers them, whichever thread built the overlay.
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case WHAT_INIT_MAP_DRIVER_ICONS:
                        addToMap();
                        break;
                    case WHAT_REFRESH:
                        update();
                        break;
                }
            }
        };

        mCallback = new MyOtherDriversCallback();
        // Starts the refresh loop at construction time: one request now, then one every
        // REFRESH_TIME until stop().
        update();
    }

    private void update() {
        // The next tick is scheduled whether or not this request succeeds, so a failed call does
        // not stop the loop.
        ApiUtil.apiService().getRouteDrivers(mCallback);
        mHandler.sendEmptyMessageDelayed(WHAT_REFRESH, REFRESH_TIME);
    }

    /**
     * Ends the refresh loop and drops a pending redraw; the owner calls it when its screen goes.
     */
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        // Returns null, not an empty list, when there are no drivers yet or the list is empty.
        List<OverlayOptions> optionsList = null;
        if (mDrivers != null && mDrivers.size() != 0) {
            optionsList = new ArrayList<>();
            for (int i = 0; i < mDrivers.size(); i++) {
                // Null entries are skipped but i still advances, so the Bundle index stays equal
                // to the position in mDrivers: for [A, null, B] the markers carry 0 and 2.
                if (mDrivers.get(i) == null) {
                    continue;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("index", i);
                MapDriverIcon driverIcon = onCreateIcon();
                driverIcon.setHeadUrl(mDrivers.get(i).getHeadImage());
                BitmapDescriptor icon = BitmapDescriptorFactory.fromView(driverIcon.getView());
                optionsList.add(new MarkerOptions().icon(icon).extraInfo(bundle).position(mDrivers.get(i).getPosition()));
            }
        }
        return optionsList;
    }

    private MapDriverIcon onCreateIcon() {
        return new MapDriverIcon(mContext);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // True only when this overlay added the marker and the marker carries a Bundle;
        // onOtherDriverClick() then returns true, so such clicks count as handled even with no
        // listener set.
        return mOverlayList.contains(marker) && marker.getExtraInfo() != null && onOtherDriverClick(marker.getExtraInfo().getInt("index"));
    }

    private boolean onOtherDriverClick(int index) {
        if (mOnOtherDriverClickListener != null) {
            mOnOtherDriverClickListener.onOtherDriverClick(mDrivers.get(index));
        }
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // This overlay draws no polylines, so the click is left unhandled.
        return false;
    }

    public void setOnOtherDriverClickListener(OnOtherDriverClickListener onOtherDriverClickListener) {
        this.mOnOtherDriverClickListener = onOtherDriverClickListener;
    }

    public interface OnOtherDriverClickListener {
        void onOtherDriverClick(OtherDriver otherDriver);
    }

    private class MyOtherDriversCallback extends OtherDriversCallback {
        @Override
        public void onResponse(List<OtherDriver> response) {
            List<OtherDriver> otherDrivers = new ArrayList<>();
            DriverLoginInfo driverLoginInfo = SettingUtil.getDriverLoginInfo();
            for (OtherDriver otherDriver : response) {
                // Ids are compared as strings: with a logged-in driver id of 42, entries whose
                // getId() is "42" are removed.
                if (!otherDriver.getId().equals(String.valueOf(driverLoginInfo.getDriver().getId()))) {
                    otherDrivers.add(otherDriver);
                }
            }

            mDrivers = otherDrivers;
            // Order matters: mDrivers is replaced before addToMap(), so getOverlayOptions() builds
            // markers from the new list.
            mMapDriverIconMap.clear();
            addToMap();
        }

        @Override
        protected void onServiceError(int code, String msg) {

        }

        private void initMapDriverIcons() {
            for (int i = 0; i < mDrivers.size(); i++) {
                MapDriverIcon icon = new MapDriverIcon(mContext);
                icon.setHeadUrl(mDrivers.get(i).getHeadImage());
                mMapDriverIconMap.put(i, icon);
            }
            // The redraw delay is max(10000, size * 1000) ms: 3 drivers wait 10 s and 15 drivers
            // wait 15 s.
            mHandler.sendEmptyMessageDelayed(WHAT_INIT_MAP_DRIVER_ICONS, Math.max(10 * 1000, mDrivers.size() * 1000));
        }
    }
}
