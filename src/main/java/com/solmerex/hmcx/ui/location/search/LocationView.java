/*
 * View contract for place search: the presenter reads the search text here and pushes the found
 * places or the chosen place back.
 */
package com.solmerex.hmcx.ui.location.search;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solmerex.hmcx.model.SearchPoi;

import java.util.List;

import galsazo.mvp.View;

public interface LocationView extends View<LocationPresenter> {
    String getSearchKey();

    void bindData(List<PoiInfo> list);

    void onGetReverseGeoCodeResult(SearchPoi poi);
}
