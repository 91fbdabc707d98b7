/*
 * Marker interface that types the model of TiXianRecordPresenter; it declares no methods.
 */
package com.solmerex.hmcx.ui.wallet.tixian.record;

import galsazo.mvp.Model;

public interface TiXianRecordModel extends Model {
}
