/*
 * Model contract for the map screen; it declares no members of its own.
 */
package com.solmerex.hmcx.ui.map;

import galsazo.mvp.Model;

public interface BaiduMapModel extends Model {
}
