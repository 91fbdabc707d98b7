/*
 * Contract the search presenter uses to hand the built SearchPoi list to the screen, together with
 * the loading-view calls.
 */
package com.solmerex.hmcx.ui.searchpoi;

import com.solmerex.hmcx.model.SearchPoi;
import com.solmerex.hmcx.ui.base.LoadingView;

import java.util.List;

import galsazo.mvp.View;

public interface SearchPoiView extends View<SearchPoiPresenter>,LoadingView {

    void bindData(List<SearchPoi> poiList);

}
