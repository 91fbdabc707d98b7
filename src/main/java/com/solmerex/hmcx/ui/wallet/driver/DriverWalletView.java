/*
 * View contract the wallet fragment implements; declares no extra callbacks.
 */
package com.solmerex.hmcx.ui.wallet.driver;

import galsazo.mvp.View;

public interface DriverWalletView extends View<DriverWalletPresenter> {
}
