/*
 * Empty model contract for this screen; it adds nothing to Model.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

import galsazo.mvp.Model;

public interface DriverResultModel extends Model {
}
