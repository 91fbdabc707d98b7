/*
 * Presenter class named in the MvpBinder of TiXianRecordFragment; all of its behaviour comes from
 * BasePresenter.
 */
package com.solmerex.hmcx.ui.wallet.tixian.record;

import galsazo.mvp.BasePresenter;

public class TiXianRecordPresenterImpl extends BasePresenter<TiXianRecordModel, TiXianRecordView> implements TiXianRecordPresenter {

}
