/*
 * Runs the sign-up form: phone, verification code and password, each wrapped in a widget holder
 * whose changes are written into the presenter's model. After every change, checkCommitEnable
 * decides whether commit is enabled, so the button reflects the model rather than the widgets.
 * Commit asks the presenter to register. The presenter answers through RegisterView, either by
 * filling in a received code or by signalling success. After success, a driver client moves on to
 * real-name verification, and any other client just closes.
 */
package com.solmerex.hmcx.ui.register;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.authen.driver.realname.DriverRealNameActivity;
import com.solmerex.hmcx.ui.base.BackTitleLoadFragment;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.ui.about.AboutActivity;
import com.solmerex.hmcx.util.Utils;
import com.solmerex.hmcx.widget.PasswordWidgetHolder;
import com.solmerex.hmcx.widget.PhoneWidgetHolder;
import com.solmerex.hmcx.widget.VaiCodeWidgetHolder;

import galsazo.mvp.MvpBinder;

@BindTitle(R.string.register_title)
@MvpBinder(model = RegisterModelImpl.class, presenter = RegisterPresenterImpl.class)
public class RegisterFragment extends BackTitleLoadFragment<RegisterPresenter> implements RegisterView {

    @BindView(R.id.widget_phone)
    View mPhoneWidget;
    @BindView(R.id.widget_vai_code)
    View mVaiCodeWidget;
    @BindView(R.id.widget_password)
    View mPasswordWidget;
    @BindView(R.id.commit)
    View mCommit;

    private PhoneWidgetHolder mPhoneWidgetHolder;
    private VaiCodeWidgetHolder mVaiCodeWidgetHolder;
    private PasswordWidgetHolder mPasswordWidgetHolder;

    @Override
    public int initTitle() {
        return R.string.register_title;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        // initView must come first, since initViewEvent attaches listeners to the holders that
        // initView builds.
        initViewEvent();
    }

    private void initView() {
        mPhoneWidgetHolder = new PhoneWidgetHolder.Builder(mPhoneWidget)
                .label(R.string.phone)
                .hint(R.string.phone_hint)
                .build();
        mVaiCodeWidgetHolder = new VaiCodeWidgetHolder.Builder(mVaiCodeWidget)
                .label(R.string.val_code)
                .hint(R.string.val_code_hint)
                .build();
        // The get-code control and the commit button both start disabled. The listeners below
        // enable them once the input qualifies.
        mVaiCodeWidgetHolder.setGetSmsCodeEnable(false);
        mPasswordWidgetHolder = new PasswordWidgetHolder.Builder(mPasswordWidget)
                .label(R.string.password)
                .hint(R.string.password_hint)
                .build();

        mCommit.setEnabled(false);
    }

    private void initViewEvent() {
        mPhoneWidgetHolder.setOnPhoneChangedListener(new PhoneWidgetHolder.OnPhoneChangedListener() {
            @Override
            public void onPhoneChanged(String phone) {
                // Get-code follows isPhone: 11 characters enable it, and 10 or 12 disable it.
                mVaiCodeWidgetHolder.setGetSmsCodeEnable(isPhone(phone));
                // The model is updated before checkCommitEnable reads it; in the other order, the
                // button state would trail one edit behind.
                getPresenter().getModel().setPhone(phone);
                mCommit.setEnabled(getPresenter().checkCommitEnable());
            }
        });

        mVaiCodeWidgetHolder.setOnVaiCodeListener(new VaiCodeWidgetHolder.OnVaiCodeListener() {
            @Override
            public void onVerifyCodeInputChanged(String vaiCode) {
                // Each code edit goes to the model and then re-evaluates commit, the same as phone
                // and password edits.
                getPresenter().getModel().setSmsCode(vaiCode);
                mCommit.setEnabled(getPresenter().checkCommitEnable());
            }

            @Override
            public void onGetSmsCodeClick(View view) {
                getPresenter().getSmsCode();
            }

            @Override
            public void onTimeChanged(int time) {
                // Ticks after the fragment has left its activity are skipped, because getString
                // would fail. A tick of 0 restores val_code_req, and a value such as 30 is
                // formatted into val_code_req_time.
                if (getActivity() != null) {
                    if (time == 0) {
                        mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req));
                    } else {
                        mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req_time, time));
                    }
                }
            }
        });

        mPasswordWidgetHolder.setOnPasswordChangedListener(new PasswordWidgetHolder.OnPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String password) {
                getPresenter().getModel().setPassword(password);
                // Commit turns on only once the password also reaches the presenter's minimum
                // length.
                mCommit.setEnabled(getPresenter().checkCommitEnable());
            }
        });
    }

    private boolean isPhone(String phone) {
        // Checks length only, not the characters, so "abcdefghijk" counts as a phone here.
        return phone.length() == 11;
    }

    @OnClick({R.id.commit, R.id.user_register_protocol})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // Commit is clickable only after checkCommitEnable passed. register() itself sends
                // a request only in the driver client.
                getPresenter().register();
                break;
            case R.id.user_register_protocol:
                // Opens the register protocol document with its page title. This link works
                // whatever the form state is.
                AboutActivity.startActivity(getContext()
                        , R.string.web_page_title_user_register_protocol
                        , AppConfig.DOCUMENT_USER_REGISTER_PROTOCOL);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the code widget before super.onDestroy runs, while the holder is still set.
        mVaiCodeWidgetHolder.stop();
        super.onDestroy();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_register;
    }

    @Override
    public void setSmsCode(String vaiCode) {
        mVaiCodeWidgetHolder.setVaiCode(vaiCode);
        mVaiCodeWidgetHolder.setVerifyCode(vaiCode);
    }

    @Override
    public void onDriverRegisterSuccess() {
        // Both branches finish this activity. The driver client first starts
        // DriverRealNameActivity, so that screen takes this one's place.
        if (AppConfig.isDriverClient()) {
            Utils.startActivity(getContext(), DriverRealNameActivity.class);
            getActivity().finish();
        } else {
            getActivity().finish();
        }
    }
}
