package com.solmerex.hmcx.baidu;

import com.baidu.location.LocationClientOption;

/**
 * 定位参数: repeated fixes with their address, in coordinates the map takes as they are.
 */
public class LocationOption {

  /**
   * Milliseconds between two fixes.
   */
  private static final int SCAN_SPAN = 5000;

  public static LocationClientOption initLocationOption() {
    LocationClientOption option = new LocationClientOption();
    option.setCoorType("bd09ll");
    option.setScanSpan(SCAN_SPAN);
    option.setIsNeedAddress(true);
    option.setOpenGps(true);
    return option;
  }
}
