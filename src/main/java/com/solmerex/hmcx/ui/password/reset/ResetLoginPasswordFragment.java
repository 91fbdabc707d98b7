/*
 * Runs a two-step form to reset the login password: the first panel takes a phone number and an
 * SMS code, and the second takes the new password twice. Each widget holder's change listener
 * writes its text into the presenter's model, so the click handlers read the model rather than the
 * widgets. Next checks the phone and code locally and swaps the panels. Commit hands off to the
 * presenter, which checks the passwords, calls the server and reports back through the success
 * callbacks. When a user is logged in, the phone field is prefilled from the stored login info.
 */
package com.solmerex.hmcx.ui.password.reset;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.start.StartActivity;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.Utils;
import com.solmerex.hmcx.widget.PasswordWidgetHolder;
import com.solmerex.hmcx.widget.PhoneWidgetHolder;
import com.solmerex.hmcx.widget.VaiCodeWidgetHolder;

import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

@MvpBinder(
        model = ResetLoginPasswordModelImpl.class,
        presenter = ResetLoginPasswordPresenterImpl.class
)
public class ResetLoginPasswordFragment extends LoadFragment<ResetLoginPasswordPresenter> implements ResetLoginPasswordView {

    /**
     * The holders wrap the bound widget views and are built in initView, so any use before
     * onViewCreated would find them null.
     */
    private PhoneWidgetHolder mPhoneWidgetHolder;
    private VaiCodeWidgetHolder mVaiCodeWidgetHolder;
    private PasswordWidgetHolder mPasswordWidgetHolder;
    /**
     * The second password holder feeds the confirmation entry (setPassword2), which the presenter
     * compares with the first.
     */
    private PasswordWidgetHolder mPasswordWidgetHolder2;

    @BindView(R.id.first)
    View mFirstView;
    @BindView(R.id.second)
    View mSecondView;
    @BindView(R.id.widget_phone)
    View mWidgetPhone;
    @BindView(R.id.widget_vai_code)
    View mWidgetVaiCode;
    @BindView(R.id.next)
    View mNext;
    @BindView(R.id.widget_password)
    View mWidgetPassword;
    @BindView(R.id.widget_password_2)
    View mWidgetPassword2;

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_reset_login_password;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The password step starts hidden and only a Next click that passes validation reveals it.
        mSecondView.setVisibility(View.GONE);
        // initView must run before initEvent and the calls below, because those use the holders it
        // creates.
        initView();
        initEvent();
        // The SMS button starts disabled, and the phone listener enables it only for an
        // 11-character number.
        mVaiCodeWidgetHolder.setGetSmsCodeEnable(false);
        // When logged in, the phone is taken from the driver or the customer login info, chosen by
        // AppConfig.isDriverClient().
        if (SettingUtil.isLogin()){
            if (AppConfig.isDriverClient()){
                DriverLoginInfo driverLoginInfo = SettingUtil.getDriverLoginInfo();
                mPhoneWidgetHolder.setPhone(driverLoginInfo.getAccount().getLoginAccount());
            }else{
                CustomerLoginInfo customerLoginInfo = SettingUtil.getCustomerLoginInfo();
                mPhoneWidgetHolder.setPhone(customerLoginInfo.getAccount().getLoginAccount());
            }
        }

    }

    private void initView() {
        mPhoneWidgetHolder = new PhoneWidgetHolder.Builder(mWidgetPhone)
                .label(R.string.phone)
                .hint(R.string.loginpassword_phone_hint)
                .build();
        mVaiCodeWidgetHolder = new VaiCodeWidgetHolder.Builder(mWidgetVaiCode)
                .label(R.string.val_code)
                .hint(R.string.val_code_hint)
                .build();
        mPasswordWidgetHolder = new PasswordWidgetHolder.Builder(mWidgetPassword)
                .label(R.string.loginpassword_password_new)
                .hint(R.string.loginpassword_password_new_hint)
                .build();
        mPasswordWidgetHolder2 = new PasswordWidgetHolder.Builder(mWidgetPassword2)
                .label(R.string.loginpassword_password_again)
                .hint(R.string.loginpassword_password_again_hint)
                .build();
    }

    private void initEvent() {
        mPhoneWidgetHolder.setOnPhoneChangedListener(new PhoneWidgetHolder.OnPhoneChangedListener() {
            @Override
            public void onPhoneChanged(String phone) {
                getPresenter().getModel().setPhone(phone);
                // Exactly 11 characters enables both the SMS request and Next; a null or
                // 10-character value, for example, disables both.
                mVaiCodeWidgetHolder.setGetSmsCodeEnable(phone != null && phone.length() == 11);
                mNext.setEnabled(phone != null && phone.length() == 11);
            }
        });
        mVaiCodeWidgetHolder.setOnVaiCodeListener(new VaiCodeWidgetHolder.OnVaiCodeListener() {
            @Override
            public void onVerifyCodeInputChanged(String code) {
                getPresenter().getModel().setVaiCode(code);
            }

            @Override
            public void onGetSmsCodeClick(View view) {
                getPresenter().getSmsCode();
            }

            @Override
            public void onTimeChanged(int i) {
                // Countdown ticks can arrive after the fragment leaves its activity, and getString
                // needs an attached activity, so those ticks are ignored. A zero restores the
                // request label, and any other value is formatted into val_code_req_time.
                if (getActivity() != null) {
                    if (i == 0) {
                        mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req));
                    } else {
                        mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req_time, i));
                    }
                }
            }
        });
        mPasswordWidgetHolder.setOnPasswordChangedListener(new PasswordWidgetHolder.OnPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String s) {
                getPresenter().getModel().setPassword(s);
            }
        });
        mPasswordWidgetHolder2.setOnPasswordChangedListener(new PasswordWidgetHolder.OnPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String s) {
                getPresenter().getModel().setPassword2(s);
            }
        });
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.next, R.id.commit})
    void onCommitClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                String phone = getPresenter().getModel().getPhone();
                String vaiCode = getPresenter().getModel().getVaiCode();
                // The model is checked again here: an empty, null or non-11-length phone shows a
                // toast and leaves the form on step one.
                if(TextUtils.isEmpty(phone)||phone.length()!=11){
                    $.toast().text("手机号不合法").show();
                    return;
                }
                // The code must be exactly 4 characters (3 or 5 are rejected); only its length is
                // checked here, and the value itself is sent to the server with the password.
                if(TextUtils.isEmpty(vaiCode)||vaiCode.length()!=4){
                    $.toast().text("请输入4位验证码").show();
                    return;
                }
                // Switching panels keeps the model, so the phone and code entered here go out with
                // the password on commit.
                mFirstView.setVisibility(View.GONE);
                mSecondView.setVisibility(View.VISIBLE);
                break;
            case R.id.commit:
                // Password rules are checked in the presenter, not here.
                getPresenter().resetLoginPassword();
                break;
        }
    }

    @Override
    public void setSmsCode(String smsCode) {
        // Fills the code field with the code string returned by the presenter's SMS request.
        mVaiCodeWidgetHolder.setVerifyCode(smsCode);
    }

    @Override
    public void onDriverUpdatePasswordSuccess() {
        // After a driver reset StartActivity is opened before this screen closes; a customer reset
        // only closes the screen.
        Utils.startActivity(getContext(), StartActivity.class);
        getActivity().finish();
    }

    @Override
    public void onClientUpdatePasswordSuccess() {
        getActivity().finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the code holder's countdown so its ticks stop after detach.
        mVaiCodeWidgetHolder.stop();
    }
}
