/*
 * Empty model implementation: records go straight from the presenter to the view.
 */
package com.solmerex.hmcx.ui.wallet.recharge.record;

public class RechargeRecordModelImpl implements RechargeRecordModel {

}
