/*
 * Empty model contract for the referral screen; it declares no data access.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

import galsazo.mvp.Model;

public interface DriverTuiJianModel extends Model {

}
