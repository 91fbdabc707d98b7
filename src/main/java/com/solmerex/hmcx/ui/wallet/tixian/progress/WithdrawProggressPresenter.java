/*
 * Presenter contract that pairs WithdrawProggressModel with WithdrawProggressView; it declares no
 * methods.
 */
package com.solmerex.hmcx.ui.wallet.tixian.progress;

import galsazo.mvp.Presenter;

public interface WithdrawProggressPresenter extends Presenter<WithdrawProggressModel, WithdrawProggressView> {
}
