/*
 * Model implementation named in the fragment's MvpBinder; it holds no state or logic.
 */
package com.solmerex.hmcx.ui.service.driver.list;

public class DriverServiceListModelImpl implements DriverServiceListModel {
}
