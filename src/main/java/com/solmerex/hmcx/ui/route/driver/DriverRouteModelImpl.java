/*
 * Empty model class that the driver route fragment's MvpBinder names.
 */
package com.solmerex.hmcx.ui.route.driver;

public class DriverRouteModelImpl implements DriverRouteModel {

}
