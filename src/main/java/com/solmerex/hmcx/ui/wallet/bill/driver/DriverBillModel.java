package com.solmerex.hmcx.ui.wallet.bill.driver;

import galsazo.mvp.Model;

/**
 * 司机 账单
 * Driver bill
 */
public interface DriverBillModel extends Model {

}
