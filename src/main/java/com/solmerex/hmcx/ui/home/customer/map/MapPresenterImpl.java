package com.solmerex.hmcx.ui.home.customer.map;

import galsazo.mvp.BasePresenter;

/**
 * @Description 主页Presenter实现
 */
public class MapPresenterImpl extends BasePresenter<MapModel, MapView> implements MapPresenter {

}
