/*
 * Requests route pages for the view: the first page, or the page following a given last order.
 */
package com.solmerex.hmcx.ui.route.customer;

import com.solmerex.hmcx.model.OrderInfo;

import galsazo.mvp.Presenter;

public interface CustomerRoutePresenter extends Presenter<CustomerRouteModel, CustomerRouteView> {

  void getClientOrderList();

  void loadMoreClientOrderList(OrderInfo lastOrderInfo);
}
