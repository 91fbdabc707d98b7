/*
 * Presenter contract for the wallet screen; adds nothing to Presenter.
 */
package com.solmerex.hmcx.ui.wallet.driver;

import galsazo.mvp.Presenter;

public interface DriverWalletPresenter extends Presenter<DriverWalletModel, DriverWalletView> {
}
