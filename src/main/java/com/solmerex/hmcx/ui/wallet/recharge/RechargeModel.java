/*
 * Empty model contract for the recharge screen; declares no methods.
 */
package com.solmerex.hmcx.ui.wallet.recharge;

import galsazo.mvp.Model;

public interface RechargeModel extends Model {
}
