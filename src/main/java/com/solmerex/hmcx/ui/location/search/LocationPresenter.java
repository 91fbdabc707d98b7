/*
 * Contract for place search: run a search, pick a city from text, reverse-geocode a point.
 */
package com.solmerex.hmcx.ui.location.search;

import com.baidu.mapapi.model.LatLng;

import galsazo.mvp.Presenter;

public interface LocationPresenter extends Presenter<LocationModel, LocationView> {
    void search();

    String getCity(String key);

    void reverseGeoCode(LatLng location);
}
