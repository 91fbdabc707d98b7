/*
 * View contract for the map screen, adding no methods beyond View.
 */
package com.solmerex.hmcx.ui.map;

import galsazo.mvp.View;

public interface BaiduMapView extends View<BaiduMapPresenter> {
}
