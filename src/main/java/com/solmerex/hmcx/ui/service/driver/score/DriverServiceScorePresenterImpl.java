/*
 * Presenter wired in by MvpBinder; it adds nothing to BasePresenter, because the score page makes
 * no requests.
 */
package com.solmerex.hmcx.ui.service.driver.score;

import galsazo.mvp.BasePresenter;

public class DriverServiceScorePresenterImpl extends BasePresenter<DriverServiceScoreModel, DriverServiceScoreView> implements DriverServiceScorePresenter {
}
