/*
 * Presenter contract for the map screen, adding nothing to the base Presenter.
 */
package com.solmerex.hmcx.ui.map;

import galsazo.mvp.Presenter;

public interface BaiduMapPresenter extends Presenter<BaiduMapModel, BaiduMapView> {
}
