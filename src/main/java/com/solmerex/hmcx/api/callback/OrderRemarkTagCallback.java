/*
 * Handles the reply to a request for order remark tags. A successful list is turned back into JSON
 * and stored through AppDataUtil. A service error is only logged under the DATA tag.
 */
package com.solmerex.hmcx.api.callback;

import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.OrderRemarkTag;
import com.solmerex.hmcx.util.AppDataUtil;

import java.util.List;

import galsazo.dollar.$;

public class OrderRemarkTagCallback extends Callback<List<OrderRemarkTag>> {

  @Override protected void onServiceError(int statusCode, String error) {
    $.debug().tag("DATA").e("Get remark tags error: " + error);
  }

  @Override public void onResponse(List<OrderRemarkTag> orderRemarkTags) {
    String remarkTagData = $.json().toJson(orderRemarkTags);
    AppDataUtil.saveRemarkTagData(remarkTagData);
  }

}
