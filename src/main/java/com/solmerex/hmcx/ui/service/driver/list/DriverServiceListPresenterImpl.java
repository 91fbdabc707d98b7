/*
 * Fetches pages of score records through the API service and hands each result to the view. All
 * three requests ask for DEFAULT_PAGE_SIZE records, starting at a beginID and filtered by score
 * type. They differ in the view callback and in error handling. The first load wraps the call in
 * the loading dialog and only toasts errors. Refresh and loadMore also call onRequestFailed so the
 * view can stop its indicator.
 */
package com.solmerex.hmcx.ui.service.driver.list;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.ServiceScoreData;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class DriverServiceListPresenterImpl extends BasePresenter<DriverServiceListModel, DriverServiceListView> implements DriverServiceListPresenter {
    /**
     * Page size sent with every request; whether more pages follow comes from the response's
     * isMore, not from this number.
     */
    private static final int DEFAULT_PAGE_SIZE = 15;

    @Override
    public void getDriverCategoryList(int beginID, int scoreType) {

        ApiUtil.apiService().driverCategoryList(beginID, DEFAULT_PAGE_SIZE, scoreType, new Callback<ServiceScoreData>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            protected void onServiceError(int code, String msg) {
                // An error on the first load only shows a toast; the view gets no failure callback
                // here.
                $.toast().text(msg).show();
            }

            @Override
            public void onResponse(ServiceScoreData response) {
                getView().bindData(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView().hideLoadingDialog();
            }
        });
    }

    @Override
    public void refresh(int scoreType) {
        // Refresh always restarts at beginID 0, the first page, and shows no loading dialog
        // because the list's own refresh indicator is running.
        ApiUtil.apiService().driverCategoryList(0, DEFAULT_PAGE_SIZE, scoreType, new Callback<ServiceScoreData>() {
            @Override
            protected void onServiceError(int code, String msg) {
                $.toast().text(msg).show();
                getView().onRequestFailed();
            }

            @Override
            public void onResponse(ServiceScoreData response) {
                getView().onRefreshFinish(response);
            }
        });
    }

    @Override
    public void loadMore(int beginID, int scoreType) {
        // beginID is the id of the last row the fragment already shows.
        ApiUtil.apiService().driverCategoryList(beginID, DEFAULT_PAGE_SIZE, scoreType, new Callback<ServiceScoreData>() {
            @Override
            protected void onServiceError(int code, String msg) {
                $.toast().text(msg).show();
                getView().onRequestFailed();
            }

            @Override
            public void onResponse(ServiceScoreData response) {
                getView().onLoadMoreFinish(response);
            }
        });
    }
}
