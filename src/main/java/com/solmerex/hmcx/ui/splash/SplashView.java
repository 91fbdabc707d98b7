/*
 * View contract the splash presenter calls once the splash should end.
 */
package com.solmerex.hmcx.ui.splash;

import galsazo.mvp.View;

public interface SplashView extends View<SplashPresenter> {
    void stopSplash();
}
