package com.solmerex.hmcx.ui.route.driver;

import com.solmerex.hmcx.model.DriverRoute;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface DriverRouteView extends View<DriverRoutePresenter>, LoadingView {

    /**
     * Replaces the list with the first page.
     */
    void bind(DriverRoute driverRoute);

    /**
     * Adds another page below the current items.
     */
    void append(DriverRoute driverRoute);

    /**
     * Ends the refresh or load-more indicator when a request fails.
     */
    void complete();
}
