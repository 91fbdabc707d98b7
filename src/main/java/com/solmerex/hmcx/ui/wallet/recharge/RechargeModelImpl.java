/*
 * Empty model named in the recharge fragment's MvpBinder annotation.
 */
package com.solmerex.hmcx.ui.wallet.recharge;

public class RechargeModelImpl implements RechargeModel {
}
