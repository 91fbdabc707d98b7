/*
 * View contract for showing the account's head image path and name.
 */
package com.solmerex.hmcx.ui.userinfo;

import galsazo.mvp.View;

public interface UserInfoView extends View<UserInfoPresenter> {
    void setHeadImageUrl(String url);

    void setName(String name);
}
