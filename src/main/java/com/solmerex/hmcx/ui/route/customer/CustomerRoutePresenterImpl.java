/*
 * Loads the customer's orders through ApiUtil in pages of PAGE_SIZE and hands each result to the
 * view. The first page is requested with 0 and shows a loading dialog while the request lasts.
 * Later pages use the last shown order's id and show no dialog. Service errors appear as a toast
 * for both. The first request calls complete in onFinish, while a later page ends its indicator
 * through append or onError.
 */
package com.solmerex.hmcx.ui.route.customer;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.ClientRoute;
import com.solmerex.hmcx.model.OrderInfo;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class CustomerRoutePresenterImpl extends BasePresenter<CustomerRouteModel, CustomerRouteView> implements
    CustomerRoutePresenter {
  /**
   * Five orders per request. Whether more remain comes back in ClientRoute and is not worked out
   * from this size.
   */
  private static final int PAGE_SIZE = 5;

  @Override public void getClientOrderList() {
    ApiUtil.apiService().getClientOrderList(0, PAGE_SIZE, new Callback<ClientRoute>() {

      @Override public void onStart() {
        super.onStart();
        // The dialog is shown here and hidden in onFinish.
        getView().showLoadingDialog();
      }

      @Override protected void onServiceError(int httpCode, String service) {
        $.toast().text(service).show();
      }

      @Override public void onResponse(ClientRoute clientRoute) {
        System.out.print("");
        getView().bind(clientRoute);
      }

      @Override public void onFinish() {
        super.onFinish();
        getView().hideLoadingDialog();
        // Runs after success and failure alike, so a failed first load still hides the dialog and
        // stops the refresh indicator.
        getView().complete();
      }
    });
  }

  @Override public void loadMoreClientOrderList(final OrderInfo lastOrderInfo) {
    // lastOrderInfo.id takes the place of the 0 used for the first page. A null lastOrderInfo
    // throws here.
    ApiUtil.apiService().getClientOrderList(lastOrderInfo.id, PAGE_SIZE, new Callback<ClientRoute>() {

      @Override protected void onServiceError(int httpCode, String service) {
        $.toast().text(service).show();
      }

      @Override public void onResponse(ClientRoute clientRoute) {
          getView().append(clientRoute);
      }

      // A failed page ends the load-more indicator, so the user can pull again.
      @Override public void onError(Throwable e) {
        super.onError(e);
        getView().complete();
      }
    });
  }
}
