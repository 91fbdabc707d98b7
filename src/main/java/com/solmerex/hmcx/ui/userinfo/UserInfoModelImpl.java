/*
 * Empty model, bound to the user-info fragment through its MvpBinder annotation.
 */
package com.solmerex.hmcx.ui.userinfo;

public class UserInfoModelImpl implements UserInfoModel {
}
