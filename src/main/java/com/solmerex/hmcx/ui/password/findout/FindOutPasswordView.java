/*
 * Callbacks the presenter invokes on the recovery screen, plus loading-dialog control taken from
 * LoadingView.
 */
package com.solmerex.hmcx.ui.password.findout;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface FindOutPasswordView extends View<FindOutPasswordPresenter>,
        LoadingView{

    void setVaiCode(String vaiCode);

    void onFindOutPasswordSuccess();
}
