/*
 * Empty model contract for the wallet screen; declares no methods.
 */
package com.solmerex.hmcx.ui.wallet.driver;

import galsazo.mvp.Model;

public interface DriverWalletModel extends Model {
}
