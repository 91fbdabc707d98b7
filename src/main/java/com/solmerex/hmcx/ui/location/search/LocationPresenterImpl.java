/*
 * Runs Baidu place searches for the view's text and turns a chosen point into a place record.
 * search reads the text, picks a city and starts a city search whose answer comes back to
 * onGetPoiResult, where mPending drops answers a newer search has superseded. reverseGeoCode sends
 * a point to the geocoder, and onGetReverseGeoCodeResult builds a SearchPoi from the answer and
 * hands it to the view.
 */
package com.solmerex.hmcx.ui.location.search;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.solmerex.hmcx.baidu.Baidu;
import com.solmerex.hmcx.model.SearchPoi;

import galsazo.mvp.BasePresenter;

public class LocationPresenterImpl extends BasePresenter<LocationModel, LocationView>
        implements LocationPresenter, OnGetPoiSearchResultListener, OnGetGeoCoderResultListener {
    private PoiSearch mPoiSearch = PoiSearch.newInstance();
    private GeoCoder mGeoCoder = GeoCoder.newInstance();
    // Searches sent and not answered yet; only the answer to the last one is shown.
    private int mPending;

    /**
     * Listeners are set here, so answers reach this presenter from the first request on.
     */
    public LocationPresenterImpl() {
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mGeoCoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void search() {
        String key = getView().getSearchKey();
        if (TextUtils.isEmpty(key)) {
            // Empty text shows the empty view at once and sends no request.
            getView().bindData(null);
        } else {
            String city = getCity(key);
            // Results are capped at 50 places per page. mPending grows only when searchInCity
            // reports the request as sent, so a refused request never holds back later answers.
            if (mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(key).pageCapacity(50))) {
                mPending++;
            }
        }
    }

    @Override
    public String getCity(String key) {
        // The text before the first 市 is taken as the city, e.g. "abc市def" gives "abc"; text that
        // starts with it gives an empty city.
        int index = key.indexOf("市");
        String city = "";
        if (index != -1) {
            city = key.substring(0, index);
        } else {
            // Without that character the city of the last location held by the Baidu helper is
            // used, and city stays empty when there is none.
            BDLocation location = Baidu.getInstance().getBDLocation();
            if (location != null) {
                city = location.getCity();
            }
        }
        return city;
    }

    @Override
    public void reverseGeoCode(LatLng location) {
        // A null point is ignored; the answer arrives asynchronously in onGetReverseGeoCodeResult.
        if (location != null && mGeoCoder != null) {
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // An answer to an earlier text, or one that comes after the box was cleared, is dropped.
        if (--mPending > 0 || TextUtils.isEmpty(getView().getSearchKey())) {
            // E.g. two quick edits send two searches and mPending is 2; the first answer brings it
            // to 1 and is dropped, the second brings it to 0 and is shown.
            return;
        }
        // A missing result or any error shows the empty view, the same as no matches.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            getView().bindData(result.getAllPoi());
        } else {
            getView().bindData(null);
        }
    }

    /**
     * Detail, indoor and forward-geocode answers are not used; these empty bodies satisfy the
     * listener interfaces.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A missing or failed answer is dropped, so the screen stays open and another row can be
        // picked.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        ReverseGeoCodeResult.AddressComponent component = result.getAddressDetail();
        // The place record combines the semantic description, address and point with province,
        // city and district from the address details.
        SearchPoi poi = new SearchPoi(result.getSematicDescription(), result.getAddress(),
                result.getLocation(), component.province, component.city, component.district);
        getView().onGetReverseGeoCodeResult(poi);
    }
}
