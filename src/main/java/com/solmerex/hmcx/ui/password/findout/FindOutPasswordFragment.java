/*
 * Password-recovery form with a phone field, a verification-code field that has a send-code
 * button, and a new-password field, each wrapped by a widget holder that initView builds. Each
 * edit is written into the presenter's model, and then the presenter's checkCommitEnable decides
 * whether the commit button is enabled. The commit button therefore turns on only once all three
 * values pass that check. The send-code button is enabled only while the phone text has 11
 * characters. Commit asks the presenter to reset the password, and on success the hosting activity
 * is finished.
 */
package com.solmerex.hmcx.ui.password.findout;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.widget.PasswordWidgetHolder;
import com.solmerex.hmcx.widget.PhoneWidgetHolder;
import com.solmerex.hmcx.widget.VaiCodeWidgetHolder;

import galsazo.mvp.MvpBinder;

@MvpBinder(
        model = FindOutPasswordModelImpl.class,
        presenter = FindOutPasswordPresenterImpl.class
)
public class FindOutPasswordFragment extends LoadFragment<FindOutPasswordPresenter>
        implements FindOutPasswordView{

    //************************************************View***********************************************//

    @BindView(R.id.widget_phone)    View mPhoneWidgetView;
    @BindView(R.id.widget_vai_code) View mVaicodeWidgetView;
    @BindView(R.id.widget_password) View mPasswordWidgetView;
    @BindView(R.id.commit)          View mCommit;

    private PhoneWidgetHolder mPhoneWidgetHolder;
    private VaiCodeWidgetHolder mVaiCodeWidgetHolder;
    private PasswordWidgetHolder mPasswordWidgetHolder;

    //************************************************initial********************************************//

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initEvent();
    }

    private void initView(){
        mPhoneWidgetHolder = new PhoneWidgetHolder.Builder(mPhoneWidgetView)
                .label(R.string.phone)
                .hint(R.string.phone_hint)
                .build();

        mVaiCodeWidgetHolder = new VaiCodeWidgetHolder.Builder(mVaicodeWidgetView)
                .label(R.string.val_code)
                .hint(R.string.val_code_hint)
                .build();

        mPasswordWidgetHolder = new PasswordWidgetHolder.Builder(mPasswordWidgetView)
                .label(R.string.password_reset_new)
                .hint(R.string.password_hint)
                .build();

        // Both buttons start disabled because no field has input yet; only the listeners set in
        // initEvent turn them on.
        mVaiCodeWidgetHolder.setGetSmsCodeEnable(false);
        mCommit.setEnabled(false);
    }

    private void initEvent(){
        mPhoneWidgetHolder.setOnPhoneChangedListener(new PhoneWidgetHolder.OnPhoneChangedListener() {
            @Override
            public void onPhoneChanged(String phone) {
                // Re-evaluated on each edit: a 10-character phone disables the send-code button
                // and the 11th character enables it.
                mVaiCodeWidgetHolder.setGetSmsCodeEnable(isPhone(phone));
                // The value must reach the model before checkCommitEnable runs, because that check
                // reads all three values back from the model.
                getPresenter().getModel().setPhone(phone);
                mCommit.setEnabled(getPresenter().checkCommitEnable());
            }
        });

        mVaiCodeWidgetHolder.setOnVaiCodeListener(new VaiCodeWidgetHolder.OnVaiCodeListener() {
            @Override
            public void onVerifyCodeInputChanged(String verify) {
                getPresenter().getModel().setVaiCode(verify);
                mCommit.setEnabled(getPresenter().checkCommitEnable());
            }

            @Override
            public void onGetSmsCodeClick(View v) {
                // The presenter sends the phone stored in the model, so this request uses whatever
                // onPhoneChanged last saved.
                getPresenter().getSmsCode();
            }

            @Override
            public void onTimeChanged(int time) {
                // Countdown ticks can arrive after the fragment has left its activity, and
                // getString needs an attached fragment, so those ticks are skipped.
                if (getActivity() != null){
                    // A count of 0 restores the plain request label; any other count fills the
                    // val_code_req_time format, so 45 is shown through that string with 45
                    // inserted.
                    if (time == 0){
                        mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req));
                    }else {
                        mVaiCodeWidgetHolder.setGetSmsCodeText(getString(R.string.val_code_req_time, time));
                    }
                }
            }
        });

        mPasswordWidgetHolder.setOnPasswordChangedListener(new PasswordWidgetHolder.OnPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String password) {
                getPresenter().getModel().setPassword(password);
                mCommit.setEnabled(getPresenter().checkCommitEnable());
            }
        });
    }

    //************************************************click**********************************************//

    private boolean isPhone(String phone){
        // Checks length only, so any 11-character text counts as a phone; a 10-character entry
        // returns false.
        return phone.length() == 11;
    }

    @OnClick(R.id.commit)
    void onCommitClick(){
        getPresenter().findOutPassword();
    }

    //************************************************override*******************************************//

    @Override
    public void onDetach() {
        super.onDetach();
        // Calls stop on the code holder when the fragment detaches, alongside the getActivity()
        // check that skips late ticks.
        mVaiCodeWidgetHolder.stop();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_find_out_password;
    }

    @Override
    public void setVaiCode(String vaiCode) {
        // The presenter calls this with the send-code response, and the same string is passed to
        // both setVaiCode and setVerifyCode on the holder.
        mVaiCodeWidgetHolder.setVaiCode(vaiCode);
        mVaiCodeWidgetHolder.setVerifyCode(vaiCode);
    }

    @Override
    public void onFindOutPasswordSuccess() {
        // Finishing the host activity closes the form once the reset request has succeeded.
        getActivity().finish();
    }
}
