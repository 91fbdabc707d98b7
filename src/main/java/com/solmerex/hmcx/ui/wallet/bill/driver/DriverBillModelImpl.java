package com.solmerex.hmcx.ui.wallet.bill.driver;

/**
 * Driver bill
 */
public class DriverBillModelImpl implements DriverBillModel {

}
