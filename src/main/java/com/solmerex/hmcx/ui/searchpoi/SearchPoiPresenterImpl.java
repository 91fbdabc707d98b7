/*
 * Runs city point-of-interest searches through the Baidu Map PoiSearch API and turns each result
 * into a list of SearchPoi items for the view. The PoiSearch is made on the first searchAddress
 * call, with this presenter as its listener, so each result comes back through onGetPoiResult.
 * Only the first result page is requested. The detail and indoor callbacks do nothing, since only
 * searchInCity is ever called here.
 */
package com.solmerex.hmcx.ui.searchpoi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.solmerex.hmcx.model.SearchPoi;

import java.util.ArrayList;
import java.util.List;

import galsazo.mvp.BasePresenter;

public class SearchPoiPresenterImpl extends BasePresenter<SearchPoiModel, SearchPoiView>
        implements SearchPoiPresenter,OnGetPoiSearchResultListener {

    /**
     * Stays null until the first search, then is reused for every later one.
     */
    private PoiSearch mPoiSearch;

    @Override
    public void searchAddress(String city, String key) {
        // One search instance serves every search of this presenter.
        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(this);
        }
        // pageNum 0 asks for the first page of results only.
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city(city)
                .keyword(key)
                .pageNum(0));
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null result is ignored, and the view is not called. A result with nothing found has
        // no list and shows an empty one.
        if (poiResult != null) {
            List<SearchPoi> pois = new ArrayList<>();
            List<PoiInfo> poiInfos = poiResult.getAllPoi();
            if (poiInfos != null) {
                for (PoiInfo info : poiInfos) {
                    // Name, address, location and city come from the PoiInfo, and the fourth and
                    // sixth arguments are passed as null.
                    pois.add(new SearchPoi(info.name, info.address, info.location, null, info.city, null));
                }
            }
            getView().bindData(pois);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
