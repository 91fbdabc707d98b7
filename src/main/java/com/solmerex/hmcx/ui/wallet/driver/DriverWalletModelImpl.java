/*
 * Empty model named in the wallet fragment's MvpBinder annotation.
 */
package com.solmerex.hmcx.ui.wallet.driver;

public class DriverWalletModelImpl implements DriverWalletModel {
}
