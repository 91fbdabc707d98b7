/*
 * View contract for the score page; it adds no callbacks to the base View.
 */
package com.solmerex.hmcx.ui.service.driver.score;

import galsazo.mvp.View;

public interface DriverServiceScoreView extends View<DriverServiceScorePresenter> {
}
