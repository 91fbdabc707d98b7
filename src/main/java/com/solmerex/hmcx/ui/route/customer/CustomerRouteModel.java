/*
 * Model type for the customer route screen; it declares no methods.
 */
package com.solmerex.hmcx.ui.route.customer;

import galsazo.mvp.Model;

public interface CustomerRouteModel extends Model {
}
