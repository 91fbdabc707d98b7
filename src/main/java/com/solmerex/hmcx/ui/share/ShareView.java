/*
 * View contract for the share screen: loading-dialog control plus one callback that receives
 * distribution data from the presenter.
 */
package com.solmerex.hmcx.ui.share;

import com.solmerex.hmcx.model.DistributionSelf;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface ShareView extends View<SharePresenter>, LoadingView {
    void onGetDistribution(DistributionSelf distributionSelf);
}
