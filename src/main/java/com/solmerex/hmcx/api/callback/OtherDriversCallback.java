/*
 * Turns a JSON object keyed by driver id into a list of OtherDriver beans and hands the list to
 * the subclass's list-typed onResponse. The list order follows the parsed map's iteration order.
 */
package com.solmerex.hmcx.api.callback;

import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.OtherDriver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import galsazo.dollar.$;

public abstract class OtherDriversCallback extends Callback<String> {

  @Override
  public void onResponse(String response) {
    Map<String, Object> driverMap = $.json().toBean(response, Map.class);
    List<OtherDriver> otherDrivers = new ArrayList<>();
    for (Map.Entry<String, Object> entry : driverMap.entrySet()) {
      // The map parse gives each value as a plain Object, so it is written back to JSON and read
      // again to bind it to OtherDriver; the map key then becomes the driver's id.
      OtherDriver driver =
          $.json().toBean($.json().toJson(entry.getValue()), OtherDriver.class);
      driver.setId(entry.getKey());
      otherDrivers.add(driver);
    }
    onResponse(otherDrivers);
  }

  public abstract void onResponse(List<OtherDriver> response);

}
