/*
 * Presenter for the feedback screen; all behavior comes from BasePresenter.
 */
package com.solmerex.hmcx.ui.suggestion;

import galsazo.mvp.BasePresenter;

public class SuggestionPresenterImpl extends BasePresenter<SuggestionModel, SuggestionView> implements SuggestionPresenter {
    
}
