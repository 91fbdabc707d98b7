/*
 * Presenter contract for the share screen, with one request that loads reward distribution data.
 */
package com.solmerex.hmcx.ui.share;

import galsazo.mvp.Presenter;

public interface SharePresenter extends Presenter<ShareModel, ShareView> {
    void distributionClientSelf();
}
