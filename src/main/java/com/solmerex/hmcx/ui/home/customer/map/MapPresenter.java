package com.solmerex.hmcx.ui.home.customer.map;

import galsazo.mvp.Presenter;

/**
 * @Description 主页Presenter
 */
public interface MapPresenter extends Presenter<MapModel, MapView> {
}
