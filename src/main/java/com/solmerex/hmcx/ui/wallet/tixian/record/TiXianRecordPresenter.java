/*
 * Presenter contract that pairs TiXianRecordModel with TiXianRecordView; it declares no methods.
 */
package com.solmerex.hmcx.ui.wallet.tixian.record;

import galsazo.mvp.Presenter;

public interface TiXianRecordPresenter extends Presenter<TiXianRecordModel, TiXianRecordView> {
}
