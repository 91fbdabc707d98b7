/*
 * Presenter contract with one action: check and send the leave request.
 */
package com.solmerex.hmcx.ui.leave;

import galsazo.mvp.Presenter;

public interface AskLeavePresenter extends Presenter<AskLeaveModel, AskLeaveView> {

    void driverAskLeave();
}
