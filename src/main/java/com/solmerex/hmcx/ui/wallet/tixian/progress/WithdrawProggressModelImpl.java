/*
 * Model class named in the MvpBinder of WithdrawProggressFragment; it holds no state or methods.
 */
package com.solmerex.hmcx.ui.wallet.tixian.progress;

public class WithdrawProggressModelImpl implements WithdrawProggressModel {

}
