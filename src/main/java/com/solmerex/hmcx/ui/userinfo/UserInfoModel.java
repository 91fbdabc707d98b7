/*
 * Model contract for the user-info screen; it adds no operations to Model.
 */
package com.solmerex.hmcx.ui.userinfo;

import galsazo.mvp.Model;

public interface UserInfoModel extends Model {
}
