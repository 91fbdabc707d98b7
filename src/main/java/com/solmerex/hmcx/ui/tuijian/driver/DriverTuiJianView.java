package com.solmerex.hmcx.ui.tuijian.driver;

import com.solmerex.hmcx.model.TuiJianRenList;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface DriverTuiJianView extends View<DriverTuiJianPresenter>, LoadingView {
    /**
     * The body's list may be null or empty, and then the empty view is shown.
     */
    void bindData(TuiJianRenList body);

    /**
     * The request failed: the refresh indicator stops and the rows shown stay.
     */
    void onRequestFailed();
}
