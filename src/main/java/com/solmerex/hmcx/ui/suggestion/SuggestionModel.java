/*
 * Empty model contract for the feedback screen; it declares no data access.
 */
package com.solmerex.hmcx.ui.suggestion;

import galsazo.mvp.Model;

public interface SuggestionModel extends Model {
    
}
