/*
 * Drives the phone change form: an old phone field, a verification code field and a new phone
 * field, each wrapped in a widget holder. Every edit is copied straight into the presenter's
 * model, so the form's values live in the model. The get-code and commit buttons then only ask the
 * presenter to act on what the model holds. Results come back through PhoneUpdateView: a returned
 * code is written into the code field, and a successful update finishes the activity.
 */
package com.solmerex.hmcx.ui.phone.update;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.widget.PhoneWidgetHolder;
import com.solmerex.hmcx.widget.VaiCodeWidgetHolder;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = PhoneUpdateModelImpl.class, presenter = PhoneUpdatePresenterImpl.class)
public class PhoneUpdateFragment extends BaseFragment<PhoneUpdatePresenter>
        implements PhoneUpdateView, VaiCodeWidgetHolder.OnVaiCodeListener {

    @BindView(R.id.widget_phone)
    View mWidgetPhoneView;
    @BindView(R.id.widget_vai_code)
    View mWidgetVaiCodeView;
    @BindView(R.id.widget_phone_new)
    View mWidgetPhoneNewView;

    private PhoneWidgetHolder mPhoneWidgetHolder;
    private VaiCodeWidgetHolder mVaiCodeWidgetHolder;
    private PhoneWidgetHolder mPhoneNewWidgetHolder;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // initView must run before initEvent, because initEvent attaches listeners to holders that
        // initView creates and that are null until then.
        initView();
        initEvent();
    }

    private void initView() {
        mPhoneWidgetHolder = new PhoneWidgetHolder.Builder(mWidgetPhoneView)
                .label(R.string.phone_update_phone_old)
                .hint(R.string.phone_update_phone_old_hint)
                .build();
        mVaiCodeWidgetHolder = new VaiCodeWidgetHolder.Builder(mWidgetVaiCodeView)
                .label(R.string.val_code)
                .hint(R.string.val_code_hint)
                .build();
        mPhoneNewWidgetHolder = new PhoneWidgetHolder.Builder(mWidgetPhoneNewView)
                .label(R.string.phone_update_phone_new)
                .hint(R.string.phone_update_phone_new_hint)
                .build();
    }

    private void initEvent() {
        mPhoneWidgetHolder.setOnPhoneChangedListener(new PhoneWidgetHolder.OnPhoneChangedListener() {
            @Override
            public void onPhoneChanged(String phone) {
                getPresenter().getModel().setOldPhone(phone);
                // The get-code control follows the old number. "1234567890" (10 characters) passes
                // false, "12345678901" (11) passes true, and null passes false.
                mVaiCodeWidgetHolder.setGetSmsCodeEnable(phone != null && phone.length() == 11);
            }
        });

        // The fragment itself handles code input, get-code clicks and countdown ticks through the
        // OnVaiCodeListener methods below.
        mVaiCodeWidgetHolder.setOnVaiCodeListener(this);

        mPhoneNewWidgetHolder.setOnPhoneChangedListener(new PhoneWidgetHolder.OnPhoneChangedListener() {
            @Override
            public void onPhoneChanged(String phone) {
                getPresenter().getModel().setNewPhone(phone);
            }
        });
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_phone_update;
    }

    @Override
    public void onVerifyCodeInputChanged(String vaiCode) {
        // Each code edit replaces the model's code; commit later sends this value.
        getPresenter().getModel().setVaiCode(vaiCode);
    }

    @Override
    public void onGetSmsCodeClick(View view) {
        getPresenter().getSmsCode();
    }

    @Override
    public void onTimeChanged(int time) {
        // Ticks that arrive once the fragment has no activity are skipped, because getString would
        // fail there. A tick of 0 restores val_code_req. Any other value, for example 45, is
        // formatted into val_code_req_time.
        if (getActivity() != null) {
            if (time == 0) {
                mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req));
            } else {
                mVaiCodeWidgetHolder.setGetSmsCodeText(
                        getString(R.string.val_code_req_time, time));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The code widget is stopped on detach; onTimeChanged also guards against a missing
        // activity.
        mVaiCodeWidgetHolder.stop();
    }

    @Override
    public void setVaiCodeText(String vaiCode) {
        // Receives the presenter's getSmsCode response and pushes it into the widget through both
        // setters.
        mVaiCodeWidgetHolder.setVaiCode(vaiCode);
        mVaiCodeWidgetHolder.setVerifyCode(vaiCode);
    }

    @OnClick(R.id.commit)
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // Commit acts only in the driver client, and the click is ignored in any other.
                // The update sends the model's new phone and code.
                if (AppConfig.isDriverClient()) {
                    getPresenter().updateDriverPhone();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateDriverPhoneSuccess() {
        getActivity().finish();
    }
}
