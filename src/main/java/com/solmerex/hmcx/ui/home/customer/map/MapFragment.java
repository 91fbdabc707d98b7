/*
 * Hosts the Baidu map on the customer home screen and marks the user's position with a head-image
 * marker. onViewCreated() takes the map and shares it through the Baidu singleton. It then starts
 * a location client and an orientation sensor that both feed the shared LocationListener, builds
 * the marker, and applies it to the location layer, once at once and again two seconds later. The
 * lifecycle overrides pass pause, resume and destroy on to the map view and stop the location and
 * orientation sources. The bound presenter and model add no methods of their own.
 */
package com.solmerex.hmcx.ui.home.customer.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import butterknife.BindView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.baidu.Baidu;
import com.solmerex.hmcx.baidu.LocationListener;
import com.solmerex.hmcx.baidu.LocationOption;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.ui.map.MyOrientationListener;
import com.solmerex.hmcx.ui.widget.MapCustomerIcon;
import com.solmerex.hmcx.util.LocateState;
import com.solmerex.hmcx.util.SettingUtil;

import de.greenrobot.event.EventBus;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

/**
 * @Description 地图Fragment
 */
@MvpBinder(model = MapModelImpl.class, presenter = MapPresenterImpl.class)
public class MapFragment extends BaseFragment<MapPresenter> implements MapView {

    @BindView(R.id.bmapView)
    com.baidu.mapapi.map.MapView mMapView;
    private LocationClient     mLocationClient;
    private LocationListener   mLocationListener;
    private MyOrientationListener mMyOrientationListener;
    private BaiduMap mBaiduMap;
    private MapCustomerIcon mCustomerIcon;

    @Override public void onViewCreated() {
        super.onViewCreated();
        // mBaiduMap must be set before initLocation(), which registers the map-status listener on
        // it.
        mBaiduMap = mMapView.getMap();
        Baidu.getInstance().setBaiDuMap(mBaiduMap);
        mBaiduMap.setMyLocationEnabled(true);// 打开定位图层
        initLocation();
        // The marker must exist before configMyLocationLayer() runs, since that call renders
        // mCustomerIcon's view into the layer icon.
        initCustomerSelfIcon();
        // 延时后再次配置定位图层图标
        final Activity activity = getActivity();
        // A plain thread waits two seconds off the UI thread, then posts the second configuration
        // back to the UI thread, where the first one also runs.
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
        configMyLocationLayer();
    }

    private void configMyLocationLayer() {
        BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromView(mCustomerIcon.getView());
        // true turns on the direction display that onOrientationChanged feeds; the two zero
        // colours are transparent in ARGB, so no accuracy circle is drawn.
        MyLocationConfiguration locationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                locationIcon, 0, 0);
        mBaiduMap.setMyLocationConfigeration(locationConfiguration);
    }
    public static Bitmap getViewBitmap(View addViewContent) {

        addViewContent.setDrawingCacheEnabled(true);

        // UNSPECIFIED with size 0 lets the view measure to its own content size, so a view never
        // attached to a window still gets a width and height before it is drawn.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        return Bitmap.createBitmap(cacheBitmap);

    }
    private void initCustomerSelfIcon() {
        mCustomerIcon = new MapCustomerIcon(getContext());
        //没有登录的情况下, 默认为默认头像
        if (SettingUtil.isLogin()) {
            mCustomerIcon.setHeadUrl(SettingUtil.getCustomerLoginInfo().getAccount().getHeadImage());
        }
    }

    private void initLocation() {
        mLocationClient = new LocationClient(getContext().getApplicationContext());
        mLocationListener = LocationListener.getInstance(getContext());
        mLocationClient.registerLocationListener(mLocationListener);
        mLocationClient.setLocOption(LocationOption.initLocationOption()); //设置定位参数
        mLocationClient.start();
        //开启定位后 通知所有监听者
        EventBus.getDefault().post(LocateState.TYPE_START_LOCATE);
        mMyOrientationListener = new MyOrientationListener(getContext());
        mMyOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                // Heading changes go to the same listener that receives positions, so one object
                // combines position and direction.
                mLocationListener.onOrientationChanged(x);
            }
        });
        mMyOrientationListener.start();

        // The same listener also gets map status changes, making it the single receiver for
        // position, heading and map movement.
        mBaiduMap.setOnMapStatusChangeListener(mLocationListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMyOrientationListener is created only in onViewCreated(), so this assumes the view was
        // created.
        mMyOrientationListener.stop();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationListener = null;
        // The map view is destroyed last, after the sources that feed its location layer have been
        // stopped.
        mMapView.onDestroy();
    }



    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        //更新用户小人图像
        CustomerLoginInfo loginInfo = SettingUtil.getCustomerLoginInfo();
        if (loginInfo != null) {
            mCustomerIcon.setHeadUrl(loginInfo.getAccount().getHeadImage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with mMapView.onResume() in onResume(), so the map view follows the fragment's
        // own lifecycle.
        mMapView.onPause();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_baidumap;
    }
}
