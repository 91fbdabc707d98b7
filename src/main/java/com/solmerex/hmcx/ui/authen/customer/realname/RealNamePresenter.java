/*
 * Presenter contract: submit the collected real-name form, and upload a chosen ID card image.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import android.net.Uri;

import galsazo.mvp.Presenter;

public interface RealNamePresenter extends Presenter<RealNameModel, RealNameView> {

    /**
     * 上传更新实名信息
     */
    void submitClientRealNameInfo();

    void uploadImage(Uri imageUri);
}
