/*
 * Presenter for the driver home screen: each public method sends one request through
 * ApiUtil.apiService() and reports the result to the attached DriverHomeView through a Callback.
 * The unfinished-order list is stored in the model and then bound to the view, while the driver's
 * route goes only to the view. The three order actions (finish bill, get in, linked) share one
 * shape: show a loading dialog in onStart, toast the server message on a service error, pass the
 * same DingDan the caller gave to the view on success, and hide the dialog in onFinish.
 */
package com.solmerex.hmcx.ui.home.driver;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.model.DriverMapRoute;

import java.util.List;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class DriverHomePresenterImpl extends BasePresenter<DriverHomeModel, DriverHomeView>
        implements DriverHomePresenter {

    @Override
    public void checkUpdate() {
    }

    @Override
    public void getDriverUndoneDingDan() {
        ApiUtil.apiService().getDriverUndoneDingdanList(new Callback<List<DingDan>>() {

            @Override
            public void onResponse(List<DingDan> response) {
                // The model and the view receive the same list reference, so both see one list.
                getModel().setDingDanList(response);
                getView().bindDingDanList(response);
            }

            @Override
            protected void onServiceError(int code, String msg) {
            }
        });
    }

    /**
     * dingDan is final so the anonymous callback can capture it; on success the view gets this
     * same object back, and the String response is not read.
     */
    @Override
    public void doneLogistBill(final DingDan dingDan) {
        ApiUtil.apiService().driverLogistBillDone(dingDan.getId(), new Callback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            protected void onServiceError(int code, String msg) {
                $.toast().text(msg).show();
            }

            @Override
            public void onResponse(String response) {
                getView().onLogistBillDone(dingDan);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView().hideLoadingDialog();
            }
        });
    }

    /**
     * Same request shape as doneLogistBill; only the endpoint and the view method called on
     * success differ.
     */
    @Override
    public void driverGetIn(final DingDan data) {
        ApiUtil.apiService().driverGetIn(data.getId(), new Callback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            protected void onServiceError(int code, String msg) {
                $.toast().text(msg).show();
            }

            @Override
            public void onResponse(String response) {
                getView().onDingDanGetIn(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView().hideLoadingDialog();
            }
        });
    }

    /**
     * Same request shape as doneLogistBill, reporting through onDingDanLinked instead.
     */
    @Override
    public void driverLinked(final DingDan dingDan) {
        ApiUtil.apiService().driverLinked(dingDan.getId(), new Callback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            protected void onServiceError(int code, String msg) {
                $.toast().text(msg).show();
            }

            @Override
            public void onResponse(String response) {
                getView().onDingDanLinked(dingDan);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView().hideLoadingDialog();
            }
        });
    }

    /**
     * The route is not kept in the model; the view is its only receiver.
     */
    @Override
    public void getDriverSelfRoute() {
        ApiUtil.apiService().getDriverSelfRoute(new Callback<DriverMapRoute>() {
            @Override
            protected void onServiceError(int code, String msg) {

            }

            @Override
            public void onResponse(DriverMapRoute response) {
                getView().bindDriverMapRoute(response);
            }
        });
    }

}
