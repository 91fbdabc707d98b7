/*
 * Marker model contract for the recharge record screen; it declares no methods.
 */
package com.solmerex.hmcx.ui.wallet.recharge.record;

import galsazo.mvp.Model;

public interface RechargeRecordModel extends Model {
}
