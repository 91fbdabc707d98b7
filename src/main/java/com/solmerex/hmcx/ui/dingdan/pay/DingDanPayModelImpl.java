/*
 * Concrete model named in the fragment's binder; it adds nothing beyond the interface.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

public class DingDanPayModelImpl implements DingDanPayModel {
}
