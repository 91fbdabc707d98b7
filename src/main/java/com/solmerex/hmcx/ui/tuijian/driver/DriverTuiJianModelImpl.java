/*
 * Model for the referral screen; it holds no state and adds no behavior.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

public class DriverTuiJianModelImpl implements DriverTuiJianModel {

}
