package com.solmerex.hmcx.ui.control;

/**
 * base view control
 */

public interface ViewControl {
    /**
     * Part of the hook pair a control gets from its host.
     */
    void onViewBind();

    void onBindView(Object view);
}
