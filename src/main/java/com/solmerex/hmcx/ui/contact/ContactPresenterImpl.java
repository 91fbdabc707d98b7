/*
 * Fetches the other drivers through the API service and routes each callback stage to the view.
 * onStart shows the loading dialog and onFinish hides it. A response is bound as the list, and a
 * service error is shown as a toast and reported to the view.
 */
package com.solmerex.hmcx.ui.contact;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.Driver;

import java.util.List;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

/**
 * Contact Presenter Impl
 */

public class ContactPresenterImpl extends BasePresenter<ContactModel, ContactView> implements ContactPresenter{

    @Override
    public void getOtherDrivers() {
        ApiUtil.apiService().getOtherDrivers(new Callback<List<Driver>>() {
            @Override
            public void onStart() {
                // Base handling runs before the dialog is shown; onFinish mirrors this by calling
                // super before hiding it.
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            protected void onServiceError(int errorCode, String msg) {
                // A service error only shows the message and ends any refresh; the list keeps its
                // previous contents.
                $.toast().text(msg).show();
                getView().onRequestFailed();
            }

            @Override
            public void onResponse(List<Driver> response) {
                getView().bindData(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView().hideLoadingDialog();
            }
        });
    }
}
