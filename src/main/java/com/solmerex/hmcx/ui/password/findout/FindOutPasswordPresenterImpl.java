/*
 * Validates the form values stored in the model and makes the form's two server calls through
 * ApiUtil.apiService(). Results come back through Callback subclasses. A service error shows the
 * server's message in a toast, and a code response is pushed to the view. A successful reset tells
 * the view to close the screen.
 */
package com.solmerex.hmcx.ui.password.findout;

import android.text.TextUtils;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class FindOutPasswordPresenterImpl extends BasePresenter<FindOutPasswordModel, FindOutPasswordView>
        implements FindOutPasswordPresenter{

    @Override
    public boolean checkCommitEnable() {
        String phone = getModel().getPhone();
        String vaiCode = getModel().getVaiCode();
        String password = getModel().getPassword();
        // Every field must be non-empty and the right size: phone exactly 11 characters, code
        // exactly 4, password at least AppConfig.PASSWORD_MIN_LENGTH; a 3-character code keeps
        // this false whatever the other fields hold.
        return !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(vaiCode)
                && vaiCode.length() == 4 && !TextUtils.isEmpty(password) && password.length() >= AppConfig.PASSWORD_MIN_LENGTH;
    }

    @Override
    public void getSmsCode() {
        ApiUtil.apiService()
                .getSmsCode(getModel().getPhone(), 2, new Callback<String>() {
                    @Override
                    protected void onServiceError(int errorCode, String errorMsg) {
                        $.toast().text(errorMsg).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The response string goes to the view unchanged, which fills the code
                        // field with it.
                        getView().setVaiCode(response);
                    }
                });
    }

    @Override
    public void findOutPassword() {
        ApiUtil.apiService()
                .driverUpdatePassword(getModel().getPhone(), getModel().getPassword(), getModel().getVaiCode(), new Callback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shown when the request starts and hidden again in onFinish, which
                        // brackets the call.
                        getView().showLoadingDialog();
                    }

                    @Override
                    protected void onServiceError(int errorCode, String errorMsg) {
                        $.toast().text(errorMsg).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        getView().onFindOutPasswordSuccess();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getView().hideLoadingDialog();
                    }
                });
    }
}
