package com.solmerex.hmcx.ui.contact;

import com.solmerex.hmcx.model.Driver;
import com.solmerex.hmcx.ui.base.LoadingView;

import java.util.List;

import galsazo.mvp.View;

/**
 * Contact View
 */

public interface ContactView extends View<ContactPresenter>, LoadingView {
    /**
     * Replaces the shown list with the given drivers and ends any refresh.
     */
    void bindData(List<Driver> drivers);

    /**
     * The request failed: the refresh indicator stops and the rows shown stay.
     */
    void onRequestFailed();
}
