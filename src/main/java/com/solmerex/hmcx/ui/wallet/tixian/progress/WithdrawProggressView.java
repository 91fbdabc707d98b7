/*
 * View contract that WithdrawProggressFragment implements, typed to WithdrawProggressPresenter; it
 * declares no methods.
 */
package com.solmerex.hmcx.ui.wallet.tixian.progress;

import galsazo.mvp.View;

public interface WithdrawProggressView extends View<WithdrawProggressPresenter> {
}
