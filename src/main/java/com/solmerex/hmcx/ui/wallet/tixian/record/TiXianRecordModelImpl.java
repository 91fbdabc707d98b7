/*
 * Model class named in the MvpBinder of TiXianRecordFragment; it holds no state or methods.
 */
package com.solmerex.hmcx.ui.wallet.tixian.record;

public class TiXianRecordModelImpl implements TiXianRecordModel {

}
