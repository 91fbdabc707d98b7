/*
 * Fetches the driver's orders from the API, PAGE_SIZE at a time, and hands each page to the view.
 * The first page is requested with 0 as its starting value, and later pages with the id of the
 * last item shown. A first-page request shows the loading dialog when it starts and, in onFinish,
 * hides the dialog and ends the indicator. A load-more request shows no dialog and ends the
 * indicator in onError. Both kinds of request show a service error's message as a toast.
 */
package com.solmerex.hmcx.ui.route.driver;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.model.DriverRoute;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class DriverRoutePresenterImpl extends BasePresenter<DriverRouteModel, DriverRouteView>
        implements DriverRoutePresenter {

    /**
     * Both first-page and load-more requests ask for five orders.
     */
    private static final int PAGE_SIZE = 5;

    @Override
    public void getDriverDingDanList() {
        // 0 takes the place that a load-more request fills with the last item's id.
        ApiUtil.apiService().getDriverDingdanList(0, PAGE_SIZE, new Callback<DriverRoute>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            protected void onServiceError(int errNo, String errMsg) {
                $.toast().text(errMsg).show();
            }

            @Override
            public void onResponse(DriverRoute response) {
                getView().bind(response);
            }

            @Override
            public void onFinish() {
                // complete runs here as well as inside bind, so the indicator also stops when the
                // request fails.
                super.onFinish();
                getView().hideLoadingDialog();
                getView().complete();
            }
        });
    }

    @Override
    public void loadMoreDriverDingDan(DingDan lastItem) {
        // If the last shown item has id 42, this call sends 42 and 5, where a first-page request
        // sends 0 and 5.
        ApiUtil.apiService().getDriverDingdanList(lastItem.getId(), PAGE_SIZE, new Callback<DriverRoute>() {

            @Override
            protected void onServiceError(int errNo, String errMsg) {
                $.toast().text(errMsg).show();
            }

            @Override
            public void onResponse(DriverRoute response) {
                getView().append(response);
            }

            // A failed page ends the load-more indicator, so the user can pull again.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().complete();
            }
        });
    }
}
