/*
 * Presenter contract linking this package's model and view types; it declares no methods of its
 * own.
 */
package com.solmerex.hmcx.ui.dingdan.done;

import galsazo.mvp.Presenter;

public interface DingDanDonePresenter extends
    Presenter<DingDanDoneModel, DingDanDoneView> {
}
