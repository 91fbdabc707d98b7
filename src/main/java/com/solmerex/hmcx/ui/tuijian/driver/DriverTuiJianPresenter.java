/*
 * Presenter contract for the referral list: getDriverTuiJian loads the referrals for the parent id
 * in the request.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

import com.solmerex.hmcx.model.DriverDistribution;

import galsazo.mvp.Presenter;

public interface DriverTuiJianPresenter extends Presenter<DriverTuiJianModel, DriverTuiJianView> {
    void getDriverTuiJian(DriverDistribution driverDistribution);
}
