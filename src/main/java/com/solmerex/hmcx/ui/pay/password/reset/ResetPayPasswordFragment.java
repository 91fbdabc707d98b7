/*
 * Runs the screen side of a reset of a six-digit pay password. The account phone comes from the
 * stored driver or customer login info and goes into the shared model. The code widget asks the
 * presenter for an SMS code and stores each typed code in the model. Next moves on only if the
 * widget accepts the code. The password widget then fills the first and second entries in turn,
 * and a complete second entry asks the presenter to reset; success closes the host with RESULT_OK.
 */
package com.solmerex.hmcx.ui.pay.password.reset;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.widget.PayPasswordWidgetHolder;
import com.solmerex.hmcx.widget.VaiCodeWidgetHolder;

import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

@MvpBinder(
        model = ResetPayPasswordModelImpl.class,
        presenter = ResetPayPasswordPresenterImpl.class)
public class ResetPayPasswordFragment extends LoadFragment<ResetPayPasswordPresenter> implements ResetPayPasswordView {
    @BindView(R.id.widget_pay_password)
    View mPayPasswordView;
    @BindView(R.id.widget_vai_code)
    LinearLayout mWidgetVaiCode;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.first)
    LinearLayout mFirst;
    @BindView(R.id.pay_hint)
    TextView mPayHint;
    @BindView(R.id.second)
    LinearLayout mSecond;
    private VaiCodeWidgetHolder mVaiCodeWidgetHolder;
    private PayPasswordWidgetHolder mPayPasswordWidgetHolder;
    private static final int STATUS_GET_SMS_CODE = 1;
    private static final int STATUS_SET_PASSWORD_FIRST = 2;
    private static final int STATUS_SET_PASSWORD_SECOND = 3;
    /**
     * Starts at the code step, where the password listener ignores input until Next succeeds.
     */
    private int mStatus = STATUS_GET_SMS_CODE;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initEvent();
        // Disabled until the code input first changes.
        mNext.setEnabled(false);
        // The client build decides which stored login info supplies the phone that later SMS
        // requests use.
        if (AppConfig.isDriverClient()) {
            DriverLoginInfo driverInfo = SettingUtil.getDriverLoginInfo();
            getPresenter().getModel().setPhone(driverInfo.getAccount().getLoginAccount());
        } else {
            CustomerLoginInfo customerInfo = SettingUtil.getCustomerLoginInfo();
            getPresenter().getModel().setPhone(customerInfo.getAccount().getLoginAccount());
        }
    }

    private void initView() {
        mVaiCodeWidgetHolder = new VaiCodeWidgetHolder.Builder(mWidgetVaiCode)
                .build();
        mPayPasswordWidgetHolder = new PayPasswordWidgetHolder(mPayPasswordView);
    }

    private void initEvent() {
        mVaiCodeWidgetHolder.setOnVaiCodeListener(new VaiCodeWidgetHolder.OnVaiCodeListener() {
            @Override
            public void onVerifyCodeInputChanged(String vaiCode) {
                getPresenter().getModel().setVaiCode(vaiCode);
                mNext.setEnabled(true);
            }

            @Override
            public void onGetSmsCodeClick(View view) {
                getPresenter().getSmsCode();
            }

            @Override
            public void onTimeChanged(int time) {
                // Ticks can arrive after the fragment is detached, when getString would fail
                // without an activity.
                if (getActivity() != null) {
                    // Zero means the countdown ended and the plain request text returns; otherwise
                    // the formatted text shows the remaining value, e.g. 42.
                    if (time == 0) {
                        mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req));
                    } else {
                        mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req_time,
                                time));
                    }
                }
            }
        });
        mPayPasswordWidgetHolder.setOnPayPasswordChangedListener(new PayPasswordWidgetHolder.OnPayPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String password) {
                if (mStatus == STATUS_SET_PASSWORD_FIRST) {
                    getPresenter().getModel().setPayPassword(password);
                    // Partial entries are stored too; at six characters, e.g. '123456', the step
                    // moves to confirmation and the widget is cleared for re-entry.
                    if (password.length() == 6) {
                        setStatus(STATUS_SET_PASSWORD_SECOND);
                        mPayPasswordWidgetHolder.reset();
                    }
                } else if (mStatus == STATUS_SET_PASSWORD_SECOND) {
                    getPresenter().getModel().setPayPassword2(password);
                    // A complete confirmation triggers the reset, and the presenter compares it
                    // with the first entry.
                    if (password.length() == 6) {
                        getPresenter().resetPayPassword();
                    }
                }
            }
        });
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_reset_pay_password;
    }

    @OnClick(R.id.next)
    public void onViewClicked() {
        // The widget judges the code; the model already holds the typed code from the input
        // listener.
        if (mVaiCodeWidgetHolder.verifyCodeIsOk()) {
            setStatus(STATUS_SET_PASSWORD_FIRST);
        } else {
            $.toast().text(R.string.verify_code_error).show();
        }
    }

    private void setStatus(int status) {
        // Shows the password panel and picks the hint for each entry step; any other value changes
        // only mStatus.
        switch (status) {
            case STATUS_GET_SMS_CODE:
                mFirst.setVisibility(View.VISIBLE);
                mSecond.setVisibility(View.GONE);
                break;
            case STATUS_SET_PASSWORD_FIRST:
                mFirst.setVisibility(View.GONE);
                mSecond.setVisibility(View.VISIBLE);
                mPayHint.setText("请输入新的支付密码");
                break;
            case STATUS_SET_PASSWORD_SECOND:
                mFirst.setVisibility(View.GONE);
                mSecond.setVisibility(View.VISIBLE);
                mPayHint.setText("请再次输入以确认");
                break;
        }
        mStatus = status;
    }

    /**
     * Called by the presenter when the server accepts the new password.
     */
    @Override
    public void onUpdatePayPasswordSuccess() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Hands the code returned by the SMS request to the widget holder.
     */
    @Override
    public void getVerifyCodeSuccess(String verifyCode) {
        mVaiCodeWidgetHolder.setVerifyCode(verifyCode);
    }
}
