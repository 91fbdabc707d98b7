/*
 * View contract for the leave form: a success callback plus LoadingView's dialog calls.
 */
package com.solmerex.hmcx.ui.leave;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface AskLeaveView extends View<AskLeavePresenter>,LoadingView {

    void onAskLeaveSuccess();
}
