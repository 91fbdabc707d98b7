/*
 * Model for the feedback screen; it holds no state and adds no behavior.
 */
package com.solmerex.hmcx.ui.suggestion;

public class SuggestionModelImpl implements SuggestionModel {
    
}
