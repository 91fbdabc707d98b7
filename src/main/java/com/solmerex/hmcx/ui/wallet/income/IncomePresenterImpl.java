/*
 * Presenter wired to the income fragment; inherits everything from BasePresenter.
 */
package com.solmerex.hmcx.ui.wallet.income;

import galsazo.mvp.BasePresenter;

public class IncomePresenterImpl extends BasePresenter<IncomeModel, IncomeView> implements IncomePresenter {
}
