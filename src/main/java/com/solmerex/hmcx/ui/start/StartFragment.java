/*
 * Start screen offering login and registration. It shows an animated car image. On a button tap,
 * it swaps the login or register fragment into the activity's fragment container, adding the step
 * to the back stack so that back returns here.
 */
package com.solmerex.hmcx.ui.start;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.login.LoginFragment;
import com.solmerex.hmcx.ui.register.RegisterFragment;
import com.solmerex.hmcx.util.FrescoUtils;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = StartModelImpl.class, presenter = StartPresenterImpl.class)
public class StartFragment extends BaseFragment<StartPresenter> implements StartView {

    @BindView(R.id.car)
    SimpleDraweeView mCar;
    /**
     * Created lazily on the first tap and reused on later taps; the same holds for the register
     * fragment.
     */
    private LoginFragment mLoginFragment;
    private RegisterFragment mRegisterFragment;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the car drawable through the project's Fresco helper for animated images.
        FrescoUtils.gif(mCar, R.drawable.bg_welcome_car);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_start;
    }

    @OnClick({R.id.welcome_login, R.id.welcome_register})
    public void onViewClicked(View view) {
        // Routes by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.welcome_login:
                toLogin();
                break;
            case R.id.welcome_register:
                toRegister();
                break;
        }
    }

    private void toRegister() {
        if (mRegisterFragment == null) {
            mRegisterFragment = new RegisterFragment();
        }
        // Replaces whatever the container holds and records the step on the back stack, so back
        // restores the start screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mRegisterFragment).addToBackStack(null)
                .commit();
    }

    private void toLogin() {
        if (mLoginFragment == null) {
            mLoginFragment = new LoginFragment();
        }
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mLoginFragment).addToBackStack(null)
                .commit();
    }
}
