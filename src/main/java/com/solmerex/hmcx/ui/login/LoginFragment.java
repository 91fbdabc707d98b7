/*
 * Login form fragment. Two input widgets write the typed phone and password into the presenter's
 * model, and after each change the presenter decides whether the login button is enabled. Clicks
 * go to password reset, to the login protocol page, or to the presenter's login call. A successful
 * login opens the home screen and finishes the host activity. Separately, focus on either input
 * shrinks and fades the logo, and focus leaving both inputs grows it back to the size captured on
 * collapse; the logo's tag marks whether it is collapsed.
 */
package com.solmerex.hmcx.ui.login;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleLoadFragment;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.ui.home.HomeActivity;
import com.solmerex.hmcx.ui.password.reset.ResetLoginPasswordActivity;
import com.solmerex.hmcx.ui.about.AboutActivity;
import com.solmerex.hmcx.util.Utils;
import com.solmerex.hmcx.widget.PasswordWidgetHolder;
import com.solmerex.hmcx.widget.PhoneWidgetHolder;

import galsazo.mvp.MvpBinder;

@BindTitle(R.string.login_title)
@MvpBinder(model = LoginModelImpl.class, presenter = LoginPresenterImpl.class)
public class LoginFragment extends BackTitleLoadFragment<LoginPresenter> implements LoginView, ViewTreeObserver.OnGlobalFocusChangeListener, View.OnFocusChangeListener {
    @BindView(R.id.phone_widget)
    View mPhoneWidget;
    @BindView(R.id.phone)
    EditText mEtPhone;
    @BindView(R.id.password_widget)
    View mPasswordWidget;
    @BindView(R.id.password)
    EditText mEtPwd;

    /**
     * Wrappers built in initView over the bound widget views; they raise the change callbacks
     * registered in initViewEvent.
     */
    private PhoneWidgetHolder mPhoneWidgetHolder;
    private PasswordWidgetHolder mPasswordWidgetHolder;
    @BindView(R.id.ic_logo)
    ImageView mIcLogo;
    @BindView(R.id.commit)
    View mCommit;

    @Override
    public int initTitle() {
        return R.string.login_title;
    }

    /**
     * initView must run before initViewEvent, which dereferences the holders that initView builds.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initViewEvent();
    }

    /**
     * The login button starts disabled because the model holds nothing until a change callback
     * fires.
     */
    private void initView() {
        //手机号
        mPhoneWidgetHolder = new PhoneWidgetHolder.Builder(mPhoneWidget).label(R.string.phone).hint(R.string.phone_hint).build();
        //密码
        mPasswordWidgetHolder = new PasswordWidgetHolder.Builder(mPasswordWidget).label(R.string.password).hint(R.string.password_hint).build();
        //登录按钮
        mCommit.setEnabled(false);
    }

    private void initViewEvent() {
        // Each change is written to the model first, so checkCommitEnable sees the new value when
        // it recomputes the button state.
        mPhoneWidgetHolder.setOnPhoneChangedListener(new PhoneWidgetHolder.OnPhoneChangedListener() {
            @Override
            public void onPhoneChanged(String phone) {
                getPresenter().getModel().setPhone(phone);
                mCommit.setEnabled(getPresenter().checkCommitEnable());
            }
        });

        mPasswordWidgetHolder.setOnPasswordChangedListener(new PasswordWidgetHolder.OnPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String password) {
                getPresenter().getModel().setPassword(password);
                mCommit.setEnabled(getPresenter().checkCommitEnable());
            }
        });

        // The fragment handles focus for both inputs. The global listener on the logo's tree also
        // sees focus moving to views that are not inputs, which is what triggers the restore.
        mEtPhone.setOnFocusChangeListener(this);
        mEtPwd.setOnFocusChangeListener(this);
        mIcLogo.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    private boolean isPhone(String phone) {
        return phone.length() == 11;
    }

    /**
     * Handles three clicks: forgotten password opens the reset screen, protocol opens the login
     * protocol document page, and commit asks the presenter to log in.
     */
    @OnClick({R.id.login_password_forget, R.id.protocol, R.id.commit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_password_forget:
                Utils.startActivity(getContext(), ResetLoginPasswordActivity.class);
                break;
            case R.id.protocol:
                AboutActivity.startActivity(this.getContext(), R.string.web_page_title_user_login_protocol, AppConfig.DOCUMENT_USER_LOGIN_PROTOCOL);
                break;
            case R.id.commit:
                getPresenter().login();
                break;
        }
    }


    /**
     * The presenter calls this after a successful response; finishing the activity takes the login
     * screen off the back stack.
     */
    @Override
    public void loginSuccess() {
        Utils.startActivity(getContext(), HomeActivity.class);
        //结束当前activity
        hideLoadingDialog();
        getActivity().finish();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onDestroyView() {
        // Still in the window here: the listener comes off the tree it was added to.
        mIcLogo.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //焦点离开输入框时恢复logo
    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Restores only when focus moves from an input to a view that is not an input. Moving from
        // phone to password fails the first two tests, so the logo stays collapsed.
        if (newFocus != mEtPhone && newFocus != mEtPwd && (oldFocus == mEtPhone || oldFocus == mEtPwd)) {
            final int height = mLogoHeight;
            final int width = mLogoWidth;
            // Clearing the tag lets the next input focus collapse the logo and measure it again.
            mIcLogo.setTag(null);
            // Animates from 0 to 1. With a saved 200x100 logo, value 0.5 gives 100x50 at alpha
            // 0.5, ending at the full saved size.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1.f);
            valueAnimator.setDuration(400).setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = mIcLogo.getLayoutParams();
                    layoutParams.height = (int) (height * value);
                    layoutParams.width = (int) (width * value);
                    mIcLogo.requestLayout();
                    mIcLogo.setAlpha(value);
                }
            });
            if (valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
            valueAnimator.start();
        }

    }

    /**
     * Logo size captured just before collapsing, used as the target when restoring.
     */
    int mLogoHeight, mLogoWidth;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && (v == mEtPhone || v == mEtPwd)) {
            // The tag is null only while the logo is expanded. Without this check a second input
            // focus would record the collapsed 0x0 size, and the restore could never grow the logo
            // back.
            if (mIcLogo.getTag() == null) {
                final int height = mIcLogo.getHeight();
                final int width = mIcLogo.getWidth();
                mLogoHeight = height;
                mLogoWidth = width;
                mIcLogo.setTag(true);
                // Animates from 1 to 0, shrinking the layout size and the alpha together over 400
                // ms.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.f, 0.f);
                valueAnimator.setDuration(400).setInterpolator(new DecelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = mIcLogo.getLayoutParams();
                        layoutParams.height = (int) (height * value);
                        layoutParams.width = (int) (width * value);
                        mIcLogo.requestLayout();
                        mIcLogo.setAlpha(value);
                    }
                });
                if (valueAnimator.isRunning()) {
                    valueAnimator.cancel();
                }
                valueAnimator.start();
            }
        }
    }
}
