/*
 * Screen operations the presenter calls: showing the uploaded ID-card image, moving to the licence
 * step, or closing after an update.
 */
package com.solmerex.hmcx.ui.authen.driver.realname;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface DriverRealNameView extends View<DriverRealNamePresenter>, LoadingView {

    void setIdCardImage(String imageUrl);

    void startDriverLicense();

    void backToDriverResult();

}
