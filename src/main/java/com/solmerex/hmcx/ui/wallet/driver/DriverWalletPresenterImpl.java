/*
 * Presenter wired to the wallet fragment; inherits everything from BasePresenter.
 */
package com.solmerex.hmcx.ui.wallet.driver;

import galsazo.mvp.BasePresenter;

public class DriverWalletPresenterImpl extends BasePresenter<DriverWalletModel, DriverWalletView> implements DriverWalletPresenter {
}
