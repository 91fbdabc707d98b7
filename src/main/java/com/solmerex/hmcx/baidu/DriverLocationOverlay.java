/*
 * Reads the Baidu singleton and its map only once, at construction, so a map set on Baidu later is
 * not seen here.
 */
package com.solmerex.hmcx.baidu;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.solmerex.hmcx.model.DriverLoginInfo;

public class DriverLocationOverlay {

  private Baidu mBaidu;
  private BaiduMap mBaiduMap;
  private Marker mDriverLocationMarker;
  private DriverLoginInfo mDriverLoginInfo;
  public DriverLocationOverlay() {
    mBaidu = Baidu.getInstance();
    mBaiduMap = mBaidu.getBaiDuMap();
  }

}
