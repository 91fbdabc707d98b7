/*
 * Presenter named in the fragment's MvpBinder; all its behaviour comes from BasePresenter.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

import galsazo.mvp.BasePresenter;

public class DriverResultPresenterImpl extends BasePresenter<DriverResultModel,DriverResultView> implements DriverResultPresenter{

}
