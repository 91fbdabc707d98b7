/*
 * Presenter contract for the splash screen: the view calls start to begin the timed wait.
 */
package com.solmerex.hmcx.ui.splash;

import galsazo.mvp.Presenter;

public interface SplashPresenter extends Presenter<SplashModel, SplashView> {
    void start();
}
