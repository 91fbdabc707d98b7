/*
 * Collects a new password in a dialog and hands it to an optional registration listener, together
 * with the phone and verification code given at construction. Entry is masked by a StarReplacement
 * transformation, and a checkbox switches between that masking and plain text. A clear icon shows
 * only while the trimmed text is non-empty. The confirm button reports the trimmed password but
 * does not dismiss; only the close icon does.
 */
package com.solmerex.hmcx.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.ui.widget.StarReplacement;
import com.solmerex.hmcx.util.SimpleTextWatcher;

public class SetPasswordDialogViewHolder extends BaseDialogViewHolder {

    @BindView(R.id.password_editText) EditText mEtPassword;
    @BindView(R.id.password_view) CheckBox mPasswordViewer;
    @BindView(R.id.clean) ImageView mClean;
    @BindView(R.id.ic_close) ImageView mClose;
    @BindView(R.id.btn_sure) Button mBtnSure;

    private String mPhone;
    private String mVerifyCode;

    public SetPasswordDialogViewHolder(String phone, String verifyCode) {
        super(R.layout.dialog_set_password);

        mPhone = phone;
        mVerifyCode = verifyCode;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // The field starts masked; pwdVisibleChanged later swaps the transformation when the
        // checkbox changes.
        mEtPassword.setTransformationMethod(new StarReplacement());
        mEtPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses the trimmed text, so input of only spaces keeps the clear icon hidden;
                // INVISIBLE rather than GONE keeps the icon's layout space.
                mClean.setVisibility(getPassword().length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @OnClick({ R.id.clean, R.id.ic_close, R.id.btn_sure }) void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.clean) {
            mEtPassword.setText("");
        } else if (id == R.id.ic_close) {
            dismiss();
        } else if (id == R.id.btn_sure) {
            String password = mEtPassword.getText().toString().trim();

            // A blank or all-space entry, or a missing listener, makes the confirm click do
            // nothing.
            if (!TextUtils.isEmpty(password) && mListener != null) {
                mListener.onRegist(mPhone, password, mVerifyCode);
            }
        }
    }

    @OnCheckedChanged(R.id.password_view) public void pwdVisibleChanged(
            CompoundButton view, boolean isChecked) {

        if (view.getId() == R.id.password_view) {
            if (isChecked) {
                mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtPassword.setTransformationMethod(new StarReplacement());
            }

            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of any existing text.
            String content = mEtPassword.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                mEtPassword.setSelection(content.length());
            }
        }
    }

    private String getPassword() {
        return mEtPassword.getText().toString().trim();
    }

    /**
     * Must be set through setmListener before confirming, or the password is not reported.
     */
    private OnRegistListener mListener;

    public void setmListener(OnRegistListener mListener) {
        this.mListener = mListener;
    }

    public interface OnRegistListener {
        void onRegist(String phone, String password, String verifyCode);
    }
}
