/*
 * Presenter contract for the score page; it adds no methods, since the fragment reads stored data
 * directly.
 */
package com.solmerex.hmcx.ui.service.driver.score;

import galsazo.mvp.Presenter;

public interface DriverServiceScorePresenter extends Presenter<DriverServiceScoreModel, DriverServiceScoreView> {
}
