package com.solmerex.hmcx.ui.base;

/**
 * loading view interface
 */

public interface LoadingView {
    /**
     * Both calls come in pairs around one request, so each show is followed by a hide.
     */
    void showLoadingDialog();
    void hideLoadingDialog();
}
