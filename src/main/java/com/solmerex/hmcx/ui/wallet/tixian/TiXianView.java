/*
 * View callbacks for the withdrawal screen: delivery of the fetched parameters, plus the loading
 * dialog methods from LoadingView.
 */
package com.solmerex.hmcx.ui.wallet.tixian;

import com.solmerex.hmcx.model.WithDrawParam;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface TiXianView extends View<TiXianPresenter>, LoadingView {

    void onQueryWithDrawParamSuccess(WithDrawParam withDrawParam);
}
