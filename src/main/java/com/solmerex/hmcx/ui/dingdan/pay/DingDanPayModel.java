/*
 * Model contract for the pay screen's MVP set; it declares no operations.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import galsazo.mvp.Model;

public interface DingDanPayModel extends Model {
}
