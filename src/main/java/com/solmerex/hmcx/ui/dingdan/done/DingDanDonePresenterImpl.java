/*
 * Presenter named in the fragment's binder; all behavior is inherited from BasePresenter with
 * these types.
 */
package com.solmerex.hmcx.ui.dingdan.done;

import galsazo.mvp.BasePresenter;

public class DingDanDonePresenterImpl
    extends BasePresenter<DingDanDoneModel, DingDanDoneView>
    implements DingDanDonePresenter {
}
