/*
 * Presenter contract for the feedback screen; it adds no methods of its own.
 */
package com.solmerex.hmcx.ui.suggestion;

import galsazo.mvp.Presenter;

public interface SuggestionPresenter extends Presenter<SuggestionModel, SuggestionView> {
    
}
