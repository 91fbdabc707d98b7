/*
 * Model class named in the fragment's MvpBinder; it holds no state or methods.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

public class DriverResultModelImpl implements DriverResultModel {
}
