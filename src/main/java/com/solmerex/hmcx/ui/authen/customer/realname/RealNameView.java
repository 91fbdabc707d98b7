/*
 * View contract: loading dialogs, a full redraw, and showing an uploaded ID image URL.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface RealNameView extends View<RealNamePresenter>, LoadingView {

    void updateShow();

    void setIdCardImage(String idCardUrl);
}
