/*
 * Presenter contract for fetching withdrawal parameters and submitting a withdrawal from the
 * model.
 */
package com.solmerex.hmcx.ui.wallet.tixian;

import galsazo.mvp.Presenter;

public interface TiXianPresenter extends Presenter<TiXianModel, TiXianView> {

    void queryWithdrawParams();

    void withdraw();
}
