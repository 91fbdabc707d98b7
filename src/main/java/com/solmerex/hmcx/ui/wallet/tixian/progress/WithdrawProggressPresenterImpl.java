/*
 * Presenter class named in the MvpBinder of WithdrawProggressFragment; all of its behaviour comes
 * from BasePresenter.
 */
package com.solmerex.hmcx.ui.wallet.tixian.progress;

import galsazo.mvp.BasePresenter;

public class WithdrawProggressPresenterImpl extends BasePresenter<WithdrawProggressModel, WithdrawProggressView> implements WithdrawProggressPresenter {

}
