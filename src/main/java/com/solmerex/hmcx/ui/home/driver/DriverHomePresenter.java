package com.solmerex.hmcx.ui.home.driver;

import com.solmerex.hmcx.model.DingDan;

import galsazo.mvp.Presenter;

/**
 * Drives the driver home screen: the undone orders, their linked, got-in and done steps, and the
 * driver's own route on the map.
 */
public interface DriverHomePresenter extends Presenter<DriverHomeModel, DriverHomeView> {

    void checkUpdate();

    void getDriverUndoneDingDan();

    /**
     * doneLogistBill, driverGetIn and driverLinked each take the single order they act on.
     */
    void doneLogistBill(DingDan dingDan);

    void driverGetIn(DingDan data);

    void driverLinked(DingDan dingDan);

    void getDriverSelfRoute();
}
