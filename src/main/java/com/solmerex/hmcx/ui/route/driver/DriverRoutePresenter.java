/*
 * Presenter contract: load the first page of driver orders, or the page after a given last item.
 */
package com.solmerex.hmcx.ui.route.driver;

import com.solmerex.hmcx.model.DingDan;

import galsazo.mvp.Presenter;

public interface DriverRoutePresenter extends Presenter<DriverRouteModel, DriverRouteView> {

    void getDriverDingDanList();

    void loadMoreDriverDingDan(DingDan lastItem);
}
