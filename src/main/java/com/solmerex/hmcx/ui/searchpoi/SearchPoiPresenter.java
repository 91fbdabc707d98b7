/*
 * Presenter contract: search one city for a keyword.
 */
package com.solmerex.hmcx.ui.searchpoi;

import galsazo.mvp.Presenter;

public interface SearchPoiPresenter extends Presenter<SearchPoiModel, SearchPoiView> {

    void searchAddress(String city, String key);

}
