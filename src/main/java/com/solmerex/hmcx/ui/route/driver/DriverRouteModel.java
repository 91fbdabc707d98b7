/*
 * Empty model contract for the driver route screen, with nothing beyond Model.
 */
package com.solmerex.hmcx.ui.route.driver;

import galsazo.mvp.Model;

public interface DriverRouteModel extends Model {

}
