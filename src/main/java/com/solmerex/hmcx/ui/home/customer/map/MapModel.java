package com.solmerex.hmcx.ui.home.customer.map;

import galsazo.mvp.Model;

/**
 * @Description 主页Model
 */
public interface MapModel extends Model {
}
