package com.solmerex.hmcx.ui.service.driver.list;

import com.solmerex.hmcx.model.ServiceScoreData;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

/**
 * Receives results for the three request kinds plus loading-dialog control.
 */
public interface DriverServiceListView extends View<DriverServiceListPresenter>, LoadingView {

    void bindData(ServiceScoreData data);

    void onRefreshFinish(ServiceScoreData data);

    void onLoadMoreFinish(ServiceScoreData data);

    /**
     * A refresh or load more failed: its indicator stops; rows and paging stay as they were.
     */
    void onRequestFailed();
}
