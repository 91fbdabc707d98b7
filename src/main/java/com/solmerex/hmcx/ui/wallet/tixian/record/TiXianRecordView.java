/*
 * View contract that TiXianRecordFragment implements, typed to TiXianRecordPresenter; it declares
 * no methods.
 */
package com.solmerex.hmcx.ui.wallet.tixian.record;

import galsazo.mvp.View;

public interface TiXianRecordView extends View<TiXianRecordPresenter> {
}
