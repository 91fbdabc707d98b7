/*
 * Presenter class named in the MvpBinder of WelcomeFragment; all of its behaviour comes from
 * BasePresenter.
 */
package com.solmerex.hmcx.ui.welcome;

import galsazo.mvp.BasePresenter;

public class WelcomePresenterImpl extends BasePresenter<WelcomeModel, WelcomeView> implements WelcomePresenter {

}
