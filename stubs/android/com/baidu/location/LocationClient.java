// Stand-in for the Baidu location SDK (no device here): a started client delivers, on the main
// thread, the fix set with the stand-in hook setFix, at once and then every scan span until stop.
// With no fix set it delivers nothing. The address comes from the nearest PlaceTable place.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocationClient {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final List<LocationClient> sStarted = new ArrayList<>();
    private static double[] sFix;

    private final Context mContext;
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            deliver();
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Stand-in hook for the start and tests: where the device is; started clients get it at once. */
    public static void setFix(double latitude, double longitude) {
        sFix = new double[]{latitude, longitude};
        for (LocationClient client : sStarted) {
            client.restart();
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        // Clients of an earlier app instance (an earlier test) are dropped.
        Iterator<LocationClient> it = sStarted.iterator();
        while (it.hasNext()) {
            if (it.next().mContext != mContext) {
                it.remove();
            }
        }
        if (!sStarted.contains(this)) {
            sStarted.add(this);
        }
        restart();
    }

    public void stop() {
        sStarted.remove(this);
        sMainHandler.removeCallbacks(mDeliver);
    }

    private void restart() {
        sMainHandler.removeCallbacks(mDeliver);
        sMainHandler.post(mDeliver);
    }

    private void deliver() {
        if (sFix != null) {
            Address address = null;
            if (mOption.mIsNeedAddress) {
                PlaceTable.Place place = PlaceTable.nearest(sFix[0], sFix[1]);
                address = new Address(place.province, place.city, place.district, place.address);
            }
            // The radius is fixed at 30, and the fix is never converted to the option's coordinate
            // type as the Baidu SDK does.
            BDLocation location = new BDLocation(sFix[0], sFix[1], 30f, address);
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
        if (mOption.mScanSpan >= 1000) {
            sMainHandler.postDelayed(mDeliver, mOption.mScanSpan);
        }
    }
}
