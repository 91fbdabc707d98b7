/*
 * Model contract for this package's MVP set; it declares no operations beyond Model.
 */
package com.solmerex.hmcx.ui.dingdan.done;

import galsazo.mvp.Model;

public interface DingDanDoneModel extends Model {
}
