/*
 * Empty model contract for the driver score list; it declares nothing beyond Model.
 */
package com.solmerex.hmcx.ui.service.driver.list;

import galsazo.mvp.Model;

public interface DriverServiceListModel extends Model {
}
