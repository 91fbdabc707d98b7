/*
 * Map fragment that hands its map to the Baidu singleton, turns on the my-location layer and
 * starts a location client. The client's fixes, together with compass headings, go to a shared
 * LocationListener. On the driver client it also renders the driver's head-image marker as the
 * location icon and reloads the head URL on each resume. Lifecycle callbacks pass pause, resume
 * and destroy on to the MapView and stop the location and orientation sources.
 */
package com.solmerex.hmcx.ui.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import butterknife.BindView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.baidu.Baidu;
import com.solmerex.hmcx.baidu.LocationListener;
import com.solmerex.hmcx.baidu.LocationOption;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.widget.MapDriverSelfIcon;
import com.solmerex.hmcx.util.SettingUtil;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = BaiduMapModelImpl.class, presenter = BaiduMapPresenterImpl.class)
public class BaiduMapFragment extends BaseFragment<BaiduMapPresenter> implements BaiduMapView {

    @BindView(R.id.mapview)
    MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private LocationListener mLocationListener;

    private MyOrientationListener mMyOrientationListener;
    /**
     * Created only on the driver client; every use of it sits inside an isDriverClient branch.
     */
    private MapDriverSelfIcon mDriverSelfIcon;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mBaiduMap = mMapView.getMap();
        Baidu.getInstance().setBaiDuMap(mBaiduMap);
        mBaiduMap.setMyLocationEnabled(true);
        initLocation();

        if (AppConfig.isDriverClient()) {
            initDriverSelfIcon();
            mDriverSelfIcon.setHeadUrl(SettingUtil.getDriverLoginInfo().getAccount().getHeadImage());
            // Builds the marker now and again 2 s later on the UI thread, presumably so the head
            // image loaded in between is included. A fragment left by then skips the second build.
            final Activity activity = getActivity();
            // Capturing the activity before the thread starts means the background thread never
            // calls getActivity, which returns null once the fragment is detached.
            new Thread() {
                @Override
                public void run() {
                    SystemClock.sleep(2000);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A fragment left within the 2 s has no map to configure any more.
                            if (isAdded()) {
                                configMyLocationLayer();
                            }
                        }
                    });
                }
            }.start();

            // This first call runs at once on the UI thread, before the delayed one.
            configMyLocationLayer();
        }
    }

    /**
     * Renders the icon's current view into a bitmap descriptor, so head-image changes show only
     * when this runs again. Direction is enabled so the icon can show heading, and both accuracy
     * circle colours are 0, which is fully transparent.
     */
    private void configMyLocationLayer() {
        //mode, enableDirection, icon, accuracyCircleFillColor, accuracyCircleStrokeColor
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(mDriverSelfIcon.getView());
        MyLocationConfiguration locationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, icon, 0, 0);
        mBaiduMap.setMyLocationConfigeration(locationConfiguration);
    }

    /**
     * Renders a view to a bitmap even if it is not attached. The UNSPECIFIED specs let it measure
     * to its natural size, and the layout at the origin gives it bounds. The drawing cache is then
     * built and passed through Bitmap.createBitmap.
     */
    public static Bitmap getViewBitmap(View addViewContent) {

        addViewContent.setDrawingCacheEnabled(true);

        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(), addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();

        Bitmap cacheBitmap = addViewContent.getDrawingCache();

        return Bitmap.createBitmap(cacheBitmap);

    }

    private void initDriverSelfIcon() {
        mDriverSelfIcon = new MapDriverSelfIcon(getContext());
    }

    /**
     * Uses the application context, so the client is not tied to this fragment's context. The
     * shared listener is registered before start() so that it receives fixes from the first
     * request, and orientation readings are passed to the same listener as heading x.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(getContext().getApplicationContext());
        mLocationListener = LocationListener.getInstance(getContext());

        //注册监听函数
        mLocationClient.registerLocationListener(mLocationListener);

        LocationClientOption option = LocationOption.initLocationOption();
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        //方向角设置
        mMyOrientationListener = new MyOrientationListener(getContext());
        mMyOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                mLocationListener.onOrientationChanged(x);
            }
        });
        mMyOrientationListener.start();

    }


    /**
     * Stops what initLocation started, then destroys the MapView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMyOrientationListener.stop();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mMapView.onDestroy();
    }

    /**
     * Resumes the MapView and reloads the head URL from the stored login info, skipping this when
     * none is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        //noinspection MissingPermission
        mMapView.onResume();
        if (AppConfig.isDriverClient()) {
            DriverLoginInfo info = SettingUtil.getDriverLoginInfo();
            if (info != null) {
                mDriverSelfIcon.setHeadUrl(info.getAccount().getHeadImage());
            }
        }
    }

    /**
     * Pauses the MapView to match onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    public int initLayoutResId() {
        return R.layout.fragment_baidumap;
    }
}
