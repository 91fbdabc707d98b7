/*
 * Empty model that the fragment's MvpBinder annotation names; the presenter here never calls it.
 */
package com.solmerex.hmcx.ui.route.customer;

public class CustomerRouteModelImpl implements CustomerRouteModel {
}
