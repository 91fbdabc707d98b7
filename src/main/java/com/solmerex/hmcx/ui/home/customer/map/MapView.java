package com.solmerex.hmcx.ui.home.customer.map;

import galsazo.mvp.View;

/**
 * @Description 地图View
 */
public interface MapView extends View<MapPresenter> {

}
