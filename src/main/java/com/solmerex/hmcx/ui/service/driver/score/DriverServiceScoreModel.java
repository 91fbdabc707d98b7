/*
 * Empty model contract for the driver score page; it declares nothing beyond Model.
 */
package com.solmerex.hmcx.ui.service.driver.score;

import galsazo.mvp.Model;

public interface DriverServiceScoreModel extends Model {
}
