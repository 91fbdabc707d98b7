/*
 * Presenter contract that pairs WelcomeModel with WelcomeView; it declares no methods.
 */
package com.solmerex.hmcx.ui.welcome;

import galsazo.mvp.Presenter;

public interface WelcomePresenter extends Presenter<WelcomeModel, WelcomeView> {
}
