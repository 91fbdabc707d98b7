/*
 * Presenter contract: upload a local head image, then register the resulting server image URL.
 */
package com.solmerex.hmcx.ui.userinfo;

import android.net.Uri;

import galsazo.mvp.Presenter;

public interface UserInfoPresenter extends Presenter<UserInfoModel, UserInfoView>{
    void uploadImage(Uri imageUri);

    void updateHeadImage(String imageUrl);
}
