/*
 * Uploads a picked head image and records its new URL in two network steps. uploadImage sends the
 * file to the driver or client upload endpoint, chosen by build, and takes the URL of the first
 * returned entry. updateHeadImage then registers that URL with the matching account endpoint. Only
 * after that succeeds does updateHeadIconData write the URL into the saved login info and post the
 * login object on the default EventBus. Service errors at either step are only logged under the
 * "upload" tag, and the view is not told.
 */
package com.solmerex.hmcx.ui.userinfo;

import android.net.Uri;
import android.text.TextUtils;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.model.ImageUpload;
import com.solmerex.hmcx.util.SettingUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class UserInfoPresenterImpl extends BasePresenter<UserInfoModel, UserInfoView> implements UserInfoPresenter {

    /**
     * 上传头像
     */
    @Override
    public void uploadImage(Uri imageUri) {
        // A null Uri makes no request.
        if (imageUri != null) {
            try {
                if (AppConfig.isDriverClient()){
                    // The Uri string is parsed as java.net.URI and turned into a File, which needs
                    // a "file:" Uri such as one from Uri.fromFile; File(URI) rejects other
                    // schemes.
                    ApiUtil.apiService().driverUpload(new File(new URI(imageUri.toString())), new Callback<List<ImageUpload>>() {
                        @Override
                        protected void onServiceError(int code, String msg) {
                            $.debug().tag("upload").e(msg);
                        }

                        @Override
                        public void onResponse(List<ImageUpload> response) {
                            // Only the first uploaded entry is read, so the response list must
                            // hold at least one element; an empty URL stops the chain before
                            // registration.
                            String imageUrl = response.get(0).getUrl();
                            if(!TextUtils.isEmpty(imageUrl)){
                                updateHeadImage(imageUrl);
                            }
                        }
                    });
                }else{
                    ApiUtil.apiService().clientUpload(new File(new URI(imageUri.toString())), new Callback<List<ImageUpload>>() {
                        @Override
                        protected void onServiceError(int code, String msg) {
                            $.debug().tag("upload").e(msg);
                        }

                        @Override
                        public void onResponse(List<ImageUpload> response) {
                            String imageUrl = response.get(0).getUrl();
                            if(!TextUtils.isEmpty(imageUrl)){
                                updateHeadImage(imageUrl);
                            }
                        }
                    });
                }
            } catch (URISyntaxException e) {
                // A Uri string that does not parse as a URI is only printed; no upload is made.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateHeadImage(final String imageUrl) {
        // The parameter is final so the anonymous callbacks can capture it; the response body is
        // ignored and the same URL is stored on success.
        if (AppConfig.isDriverClient()){
            ApiUtil.apiService().updateDriverHeadimage(imageUrl, new Callback<String>() {
                @Override
                protected void onServiceError(int code, String msg) {
                    $.debug().tag("upload").e(msg);
                }

                @Override
                public void onResponse(String response) {
                    updateHeadIconData(imageUrl);
                }
            });
        }else {
            ApiUtil.apiService().updateClientHeadimage(imageUrl, new Callback<String>(){
                @Override
                protected void onServiceError(int code, String msg) {
                    $.debug().tag("upload").e(msg);
                }

                @Override
                public void onResponse(String response) {
                    updateHeadIconData(imageUrl);
                }
            });
        }
    }

    /**
     * Re-saves the modified login so later reads of the saved info, such as the fragment's
     * showInfo, see the new head URL; the event is posted whether or not login info was found.
     */
    private void updateHeadIconData(String imageUrl){
        if (AppConfig.isDriverClient()){
            DriverLoginInfo driverLoginInfo = SettingUtil.getDriverLoginInfo();
            if (driverLoginInfo != null){
                driverLoginInfo.getAccount().setHeadImage(imageUrl);
                SettingUtil.setDriverLoginInfo(driverLoginInfo);
            }
            EventBus.getDefault().post(driverLoginInfo);
        }else{
            CustomerLoginInfo customerLoginInfo = SettingUtil.getCustomerLoginInfo();
            if (customerLoginInfo != null){
                customerLoginInfo.getAccount().setHeadImage(imageUrl);
                SettingUtil.setCustomerLoginInfo(customerLoginInfo);
            }
            EventBus.getDefault().post(customerLoginInfo);
        }
    }
}
