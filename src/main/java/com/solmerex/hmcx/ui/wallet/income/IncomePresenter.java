/*
 * Presenter contract for the income screen; adds nothing to Presenter.
 */
package com.solmerex.hmcx.ui.wallet.income;

import galsazo.mvp.Presenter;

public interface IncomePresenter extends Presenter<IncomeModel, IncomeView> {

}
