/*
 * Marker interface that types the model of WithdrawProggressPresenter; it declares no methods.
 */
package com.solmerex.hmcx.ui.wallet.tixian.progress;

import galsazo.mvp.Model;

public interface WithdrawProggressModel extends Model {
}
