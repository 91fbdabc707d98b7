/*
 * View contract the income fragment implements; declares no extra callbacks.
 */
package com.solmerex.hmcx.ui.wallet.income;

import galsazo.mvp.View;

public interface IncomeView extends View<IncomePresenter> {
}
