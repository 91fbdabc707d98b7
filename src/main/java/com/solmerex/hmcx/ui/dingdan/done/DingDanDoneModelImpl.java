/*
 * Concrete model named in the fragment's MvpBinder annotation; it adds nothing beyond the
 * interface.
 */
package com.solmerex.hmcx.ui.dingdan.done;

public class DingDanDoneModelImpl implements DingDanDoneModel {
}
