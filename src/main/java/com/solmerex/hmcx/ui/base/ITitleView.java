package com.solmerex.hmcx.ui.base;

/**
 * title view interface
 */

public interface ITitleView {
    /**
     * init title with resource id
     */
    int initTitle();
}
