/*
 * Presenter contract for the start screen; it adds no methods of its own.
 */
package com.solmerex.hmcx.ui.start;

import galsazo.mvp.Presenter;

public interface StartPresenter extends Presenter<StartModel, StartView> {
    
}
