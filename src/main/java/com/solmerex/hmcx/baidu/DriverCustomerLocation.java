/*
 * Shows a customer's position on the shared map and refreshes it every five seconds. setDingDan
 * builds the marker icon from the order account's head image, places the marker at the order's
 * start point and starts a main-thread Handler loop. Each tick asks the API for the client's
 * location, with this object as the callback, and onResponse moves the marker when a position
 * comes back. stop cancels the pending call, ends the loop and removes the marker.
 */
package com.solmerex.hmcx.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.ClientLocation;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.ui.widget.MapCustomerIcon;

import galsazo.reverse.Call;

public class DriverCustomerLocation extends com.solmerex.hmcx.api.Callback<ClientLocation> {

  private static final int WHAT_REFRESH_CUSTOMER_LOCATION = 111;

  /**
   * Milliseconds between location requests.
   */
  private static final int REFRESH_TIME = 5000;

  private Context mContext;

  private Baidu mBaidu;

  private Call mCall;

  private Handler mHandler;

  private DingDan mDingDan;

  private Marker mCustomerLocationMarker;

  private BitmapDescriptor mBitmapDescriptor;

  public DriverCustomerLocation(Context context) {
    mContext = context;
    mBaidu = Baidu.getInstance();
    // Each message fetches the location once and schedules the next message, so the loop keeps
    // running until stop removes the pending message.
    mHandler = new Handler(Looper.getMainLooper()) {
      @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        refresh();
        mHandler.sendEmptyMessageDelayed(WHAT_REFRESH_CUSTOMER_LOCATION, REFRESH_TIME);
      }
    };
  }

  public void setDingDan(DingDan dingDan) {
    mDingDan = dingDan;
    initCustomerLocationMarker();
    // The first request is queued at once instead of after REFRESH_TIME.
    mHandler.sendEmptyMessage(WHAT_REFRESH_CUSTOMER_LOCATION);
    // The order's start point is shown right away and stays until the first server position
    // arrives.
    update(dingDan.getLogistBill().getStartLat(), dingDan.getLogistBill().getStartLng());
  }

  private void initCustomerLocationMarker(){
    MapCustomerIcon view = new MapCustomerIcon(mContext);
    view.setHeadUrl(mDingDan.getAccount().getHeadImage());
    mBitmapDescriptor = BitmapDescriptorFactory.fromView(view.getView());
  }

  private void refresh() {
    mCall = ApiUtil.apiService().getClientLocation(mDingDan.getClientId(), this);
  }


  /**
   * Replaces the marker instead of moving it: the old marker is removed and a new one is added
   * with the icon from initCustomerLocationMarker. setToTop keeps it above the other overlays.
   */
  private void update(double lat, double lng) {

    if (mCustomerLocationMarker != null) {
      mCustomerLocationMarker.remove();
    }
    LatLng ll = new LatLng(lat, lng);
    OverlayOptions option = new MarkerOptions().position(ll).icon(mBitmapDescriptor);
    mCustomerLocationMarker = (Marker) Baidu.getInstance().getBaiDuMap().addOverlay(option);
    mCustomerLocationMarker.setToTop();
  }




  /**
   * Leaves the order in place; calling setDingDan again starts the loop once more.
   */
  public void stop(){
    if ( mCall != null  ){
      mCall.cancel();
    }
    mHandler.removeMessages(WHAT_REFRESH_CUSTOMER_LOCATION);
    if (mCustomerLocationMarker != null) {
      mCustomerLocationMarker.remove();
    }
  }



  /**
   * A failed poll is ignored and the next tick tries again.
   */
  @Override protected void onServiceError(int statusCode, String error) {

  }

  @Override public void onResponse(ClientLocation clientLocation) {
    // A reply without a position leaves the marker where it was.
    if (clientLocation.hasPosition()) {
      update(clientLocation.getLat(), clientLocation.getLng());
    }

  }
}
