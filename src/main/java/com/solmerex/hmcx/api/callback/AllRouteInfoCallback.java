/*
 * Handles the reply to a request for all routes. A successful list is turned back into JSON and
 * stored through AppDataUtil. A service error is only logged under the DATA tag.
 */
package com.solmerex.hmcx.api.callback;

import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.RouteInfo;
import com.solmerex.hmcx.util.AppDataUtil;

import java.util.List;

import galsazo.dollar.$;

public class AllRouteInfoCallback extends Callback<List<RouteInfo>> {

  @Override protected void onServiceError(int statusCode, String error) {
    $.debug().tag("DATA").e("Get all routes data error: " + error);
  }

  @Override public void onResponse(List<RouteInfo> routeInfos) {
    String routeInfoData = $.json().toJson(routeInfos);
    AppDataUtil.saveAllRouteData(routeInfoData);
  }

}
