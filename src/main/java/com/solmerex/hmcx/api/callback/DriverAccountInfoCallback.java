/*
 * Keeps the stored driver login info in line with the server. A successful reply is saved through
 * SettingUtil and then used to set the JPush alias and tags. A service error resets the info to
 * null.
 */
package com.solmerex.hmcx.api.callback;

import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.util.AppHandler;
import com.solmerex.hmcx.util.SettingUtil;

public class DriverAccountInfoCallback extends Callback<DriverLoginInfo> {

  @Override protected void onServiceError(int statusCode, String error) {
    SettingUtil.setDriverLoginInfo(null);
  }

  @Override public void onResponse(DriverLoginInfo loginInfo) {
    SettingUtil.setDriverLoginInfo(loginInfo);
    AppHandler.getInstance().setJPushDriverAliasAndTags(loginInfo);
  }

}
