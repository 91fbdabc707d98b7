/*
 * Shows a pulsing marker at one point on the shared map. A background thread loads 23 numbered
 * drawables by name into a frame list and builds animated MarkerOptions. It then posts them to
 * mUiHandler, which passes them to Baidu.addWaitDispatchWave().
 */
package com.solmerex.hmcx.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * Description：创建“等待调度中”的波动效果
 */
public class WaitingDispatchWaveMarkerOption {
    private static final String DRAWABLE_PREFIX = "waiting_dispatch_wave_";

    /**
     * Created without a Looper, so it binds to the thread that first initializes this class; that
     * thread must have a looper, and it must be the main thread for the map call to run there.
     */
    private static Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MarkerOptions option = (MarkerOptions) msg.obj;
            Baidu.getInstance().addWaitDispatchWave(option);
        }
    };

    private Context mContext;
    private LatLng mLatLng;

    public WaitingDispatchWaveMarkerOption(Context context, LatLng latLng) {
        this.mContext = context;
        this.mLatLng = latLng;
    }

    public void addWaitingDispatchWave() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<BitmapDescriptor> giflist = new ArrayList<>(23);
                // The loop runs from 1 to 23 inclusive, giving the names waiting_dispatch_wave_1
                // through waiting_dispatch_wave_23 in frame order.
                for (int i = 1; i <= 23; i++) {
                    String drawableName = DRAWABLE_PREFIX + i;
                    int id = mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName());
                    giflist.add(BitmapDescriptorFactory.fromResource(id));
                }
                // anchor(0.5f, 0.5f) centres each frame on mLatLng, and the whole frame list
                // becomes one animated marker.
                MarkerOptions option = new MarkerOptions()
                        .position(mLatLng)
                        .icons(giflist)
                        .anchor(0.5f, 0.5f)
                        .period(6)
                        .zIndex(10);
                Message msg = mUiHandler.obtainMessage(0, option);
                msg.sendToTarget();
            }
        }).start();
    }
}
