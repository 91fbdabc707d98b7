/*
 * View contract that WelcomeFragment implements, typed to WelcomePresenter; it declares no
 * methods.
 */
package com.solmerex.hmcx.ui.welcome;

import galsazo.mvp.View;

public interface WelcomeView extends View<WelcomePresenter> {
}
