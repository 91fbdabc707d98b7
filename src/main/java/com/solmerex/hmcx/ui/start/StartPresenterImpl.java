/*
 * Presenter for the start screen; all behavior comes from BasePresenter.
 */
package com.solmerex.hmcx.ui.start;

import galsazo.mvp.BasePresenter;

public class StartPresenterImpl extends BasePresenter<StartModel, StartView> implements StartPresenter {
    
}
