/*
 * Empty model named in the income fragment's MvpBinder annotation.
 */
package com.solmerex.hmcx.ui.wallet.income;

public class IncomeModelImpl implements IncomeModel {
}
