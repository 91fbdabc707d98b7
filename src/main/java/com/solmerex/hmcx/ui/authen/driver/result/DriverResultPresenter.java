/*
 * Presenter contract linking DriverResultModel to DriverResultView; it declares no methods.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

import galsazo.mvp.Presenter;

public interface DriverResultPresenter extends Presenter<DriverResultModel,DriverResultView>{

}
