/*
 * Process-wide singleton that reacts to location fixes, finished map moves and reverse-geocode
 * results. Each fix is stored on Baidu, shown as the map's my-location data and reverse-geocoded.
 * The first fix also centres the map, and on the driver client each fix is sent on through
 * AppHandler. When a map move ends while AppProcessState reports the set-address state, the new
 * map centre is geocoded and a start-locate event is posted. A successful reverse geocode is
 * posted on EventBus as a SearchPoi, followed by a located event.
 */
package com.solmerex.hmcx.baidu;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.model.SearchPoi;
import com.solmerex.hmcx.ui.widget.MapDriverSelfIcon;
import com.solmerex.hmcx.util.AppHandler;
import com.solmerex.hmcx.util.AppProcessState;
import com.solmerex.hmcx.util.LocateState;
import com.solmerex.hmcx.util.SettingUtil;

import de.greenrobot.event.EventBus;

import galsazo.dollar.$;

public class LocationListener
    implements BDLocationListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

  private Context mContext;
  private GeoCoder mSearch;

  private boolean mIsFirstLocation = true;
  private Marker mDriverLocationMarker;
  private MapDriverSelfIcon mDriverSelfIcon;
  private float mOrientation;
  private static LocationListener mInstance;

  /**
   * The GeoCoder is created once and sends its results back to this object.
   */
  private LocationListener(Context context) {
    mContext = context;

    mSearch = GeoCoder.newInstance();
    mSearch.setOnGetGeoCodeResultListener(this);
  }

  /**
   * Only the first caller's context is kept; contexts passed in later calls are ignored.
   */
  public static synchronized LocationListener getInstance(Context context) {
    if (mInstance == null){
      mInstance = new LocationListener(context);
    }
    return  mInstance;
  }

  @Override public void onReceiveLocation(BDLocation bdLocation) {
    //Receive Location
    bdLocation.getAddress();
    $.debug().e("LocationListener:" + bdLocation.getCity());
    // Baidu must already hold a map when fixes arrive, because the location data is set on
    // getBaiDuMap() without a null check.
    Baidu.getInstance().setBDLocation(bdLocation);
    MyLocationData locData = new MyLocationData.Builder() //
        .accuracy(bdLocation.getRadius()) //
        .latitude(bdLocation.getLatitude()) //
        .longitude(bdLocation.getLongitude()) //
        .build();
    // Every fix starts an address lookup, so a SearchPoi event follows each successful one.
    reverseGeoCode(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
    // 设置定位数据
    Baidu.getInstance().getBaiDuMap().setMyLocationData(locData);
    // Only the first fix moves the camera; later fixes update the location data without moving the
    // map.
    if (mIsFirstLocation) {
      mIsFirstLocation = false;
      Baidu.getInstance().moveToLocation();
    }

    if (AppConfig.isDriverClient()) {
     AppHandler.getInstance().updateDriverLocation(bdLocation.getLatitude(), bdLocation.getLongitude());
    }
  }

  private void reverseGeoCode(LatLng latLng) {
    if (mSearch != null) {
      mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }
  }

  /**
   * Redraws the driver's own marker at the fix. It removes the previous marker, reuses one icon
   * view, and sets the head image from the stored driver info. If the info or its account is
   * missing, the exception is caught, only the head image is skipped, and the marker is still
   * drawn.
   */
  private void onDriverLocation(BDLocation location){
    if (mDriverLocationMarker != null) {
      mDriverLocationMarker.remove();
    }
    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
    if (mDriverSelfIcon == null) {
      mDriverSelfIcon = new MapDriverSelfIcon(mContext);
    }

    DriverLoginInfo info = SettingUtil.getDriverLoginInfo();
    try {
      mDriverSelfIcon.setHeadUrl(info.getAccount().getHeadImage());
    }catch (Exception e){
      e.printStackTrace();
    }
    BitmapDescriptor bd = BitmapDescriptorFactory.fromView(mDriverSelfIcon.getView());
    OverlayOptions option = //
        new MarkerOptions().position(ll) //
            .icon(bd);
    mDriverLocationMarker = //
        (Marker) Baidu.getInstance().getBaiDuMap().addOverlay(option);
    mDriverLocationMarker.setToTop();
  }

  @Override public void onConnectHotSpotMessage(String s, int i) {

  }

  public void onOrientationChanged(float orientation) {
    mOrientation = orientation;
  }

  @Override public void onMapStatusChangeStart(MapStatus mapStatus) {
  }

  @Override public void onMapStatusChange(MapStatus mapStatus) {

  }

  @Override public void onMapStatusChangeFinish(MapStatus mapStatus) {
    if (AppProcessState.isSetAddressState()){
      // target is the map centre after the move, so panning the map looks up the address under the
      // new centre.
      reverseGeoCode(mapStatus.target);
      EventBus.getDefault().post(LocateState.TYPE_START_LOCATE);
    }
  }

  @Override public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
  }

  @Override public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    // A failed lookup (no network, no address there) has no address to post.
    if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
      return;
    }
    ReverseGeoCodeResult.AddressComponent addressComponent = reverseGeoCodeResult.getAddressDetail();
    // The semantic description comes first, then the full address and the location, and then
    // province, city and district from the address detail.
    SearchPoi poi = new SearchPoi(reverseGeoCodeResult.getSematicDescription(),
            reverseGeoCodeResult.getAddress(),
            reverseGeoCodeResult.getLocation(),
            addressComponent.province,
            addressComponent.city,
            addressComponent.district);
    EventBus.getDefault().post(poi);
    
    // This is posted after the SearchPoi, so the address event goes out before the located state.
    EventBus.getDefault().post(LocateState.TYPE_LOCATED);

  }
}
