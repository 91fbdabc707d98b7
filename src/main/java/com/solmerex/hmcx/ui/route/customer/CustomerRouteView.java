package com.solmerex.hmcx.ui.route.customer;

import com.solmerex.hmcx.model.ClientRoute;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

/**
 * Receives order pages. bind replaces the list, and append extends it.
 */
public interface CustomerRouteView extends View<CustomerRoutePresenter>, LoadingView {

  void bind(ClientRoute clientRoute);

  void append(ClientRoute clientRoute);

  /**
   * Ends the refresh or load-more indicator when a request fails.
   */
  void complete();
}
