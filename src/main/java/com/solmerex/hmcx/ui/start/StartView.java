/*
 * View contract for the start screen; it adds no methods of its own.
 */
package com.solmerex.hmcx.ui.start;

import galsazo.mvp.View;

public interface StartView extends View<StartPresenter> {
    
}
