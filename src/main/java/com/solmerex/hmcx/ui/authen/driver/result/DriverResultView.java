/*
 * View contract implemented by DriverResultFragment; it declares no extra methods.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

import galsazo.mvp.View;

public interface DriverResultView extends View<DriverResultPresenter>{
}
