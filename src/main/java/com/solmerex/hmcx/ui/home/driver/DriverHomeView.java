/*
 * Calls the driver home presenter makes to push the order list, the result of each per-order
 * action and the driver's route into the UI, plus the loading-dialog calls inherited from
 * LoadingView.
 */
package com.solmerex.hmcx.ui.home.driver;

import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.model.DriverMapRoute;
import com.solmerex.hmcx.ui.base.LoadingView;

import java.util.List;

import galsazo.mvp.View;

public interface DriverHomeView extends View<DriverHomePresenter>,
        LoadingView {

    void bindDingDanList(List<DingDan> dingDanList);

    /**
     * The on... methods receive the DingDan that was sent with the request, not a copy parsed from
     * the server.
     */
    void onDingDanGetIn(DingDan data);

    void onDingDanLinked(DingDan dingDan);

    void onLogistBillDone(DingDan dingDan);

    void bindDriverMapRoute(DriverMapRoute mapRoute);
}
