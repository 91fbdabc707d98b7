/*
 * View contract for the feedback screen; it adds no methods of its own.
 */
package com.solmerex.hmcx.ui.suggestion;

import galsazo.mvp.View;

public interface SuggestionView extends View<SuggestionPresenter> {
    
}
