/*
 * Presenter contract for the score list: first load, refresh and load-more requests, each filtered
 * by score type.
 */
package com.solmerex.hmcx.ui.service.driver.list;

import galsazo.mvp.Presenter;

public interface DriverServiceListPresenter extends Presenter<DriverServiceListModel, DriverServiceListView> {

    void getDriverCategoryList(int beginID, int scoreType);

    void refresh(int scoreType);

    void loadMore(int beginID, int scoreType);
}
