/*
 * Callback for requests whose result is not needed; both a response and a service error are
 * discarded without any action.
 */
package com.solmerex.hmcx.api.callback;

import com.solmerex.hmcx.api.Callback;

public class IgnoreResponseCallback extends Callback<String> {

  @Override protected void onServiceError(int statusCode, String error) {
  }

  @Override public void onResponse(String response) {
  }

}
