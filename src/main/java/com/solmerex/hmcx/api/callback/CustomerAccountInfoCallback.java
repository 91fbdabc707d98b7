/*
 * Keeps the stored customer login info in line with the server. A successful reply is saved
 * through SettingUtil and then used to set the JPush alias and tags. A service error clears the
 * stored info to null.
 */
package com.solmerex.hmcx.api.callback;

import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.util.AppHandler;
import com.solmerex.hmcx.util.SettingUtil;

public class CustomerAccountInfoCallback extends Callback<CustomerLoginInfo> {

  @Override protected void onServiceError(int statusCode, String error) {
    SettingUtil.setCustomerLoginInfo(null);
  }

  @Override public void onResponse(CustomerLoginInfo loginInfo) {
    SettingUtil.setCustomerLoginInfo(loginInfo);
    AppHandler.getInstance().setJPushCustomerAliasAndTags(loginInfo);
  }

}
