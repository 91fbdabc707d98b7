/*
 * Empty model contract for the income screen; declares no methods.
 */
package com.solmerex.hmcx.ui.wallet.income;

import galsazo.mvp.Model;

public interface IncomeModel extends Model {
}
