/*
 * Asks for the password of a phone number that is passed to the constructor and shown as text. The
 * password field starts with the StarReplacement transformation, and a checkbox switches it
 * between that and plain text. A clean button empties the field and is visible only while the
 * trimmed text is non-empty. Login passes the constructor's phone and the trimmed password to the
 * listener set through setmListener, and the dialog stays open, so closing it after login is up to
 * the caller.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.ui.widget.StarReplacement;
import com.solmerex.hmcx.util.SimpleTextWatcher;

public class LoginDialogViewHolder extends BaseDialogViewHolder {
  @BindView(R.id.ic_close)
  ImageView mClose;

  @BindView(R.id.tv_phone)
  TextView mTvPhone;

  @BindView(R.id.et_password)
  EditText mEtPassword;

  @BindView(R.id.clean)
  View mClean;

  @BindView(R.id.btn_login)
  Button mBtnLogin;

  @BindView(R.id.password_view)
  CheckBox mPasswordViewer;

  private String mPhone;

  private OnLoginListener mListener;

  public LoginDialogViewHolder(String phone) {
    super(R.layout.dialog_login);
    this.mPhone = phone;
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);
    mTvPhone.setText(mPhone);
    mEtPassword.setTransformationMethod(new StarReplacement());
    mEtPassword.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Uses the trimmed text, so a field holding only spaces keeps the clean button hidden.
        mClean.setVisibility(getPassword().length() > 0 ? View.VISIBLE : View.INVISIBLE);
      }
    });
  }

  @OnClick({
      R.id.clean,
      R.id.ic_close,
      R.id.btn_login })
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.clean:
        mEtPassword.setText("");
        break;
      case R.id.ic_close:
        dismiss();
        break;
      case R.id.btn_login:
        // An empty or all-space password, or a missing listener, makes the tap do nothing.
        String password = mEtPassword.getText().toString().trim();
        if (!TextUtils.isEmpty(password) && mListener != null) {
          mListener.onLogin(mPhone, password);
        }
        break;
    }
  }

  @OnCheckedChanged(R.id.password_view)
  public void pwdVisibleChanged(CompoundButton button, boolean isChecked) {
    if (button.getId() == R.id.password_view) {
      if (isChecked) {
        mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      } else {
        mEtPassword.setTransformationMethod(new StarReplacement());
      }
      // After the swap the cursor is put back at the end of the text; an empty field is skipped.
      String pwd = mEtPassword.getText().toString();
      if (!TextUtils.isEmpty(pwd)) {
        mEtPassword.setSelection(pwd.length());
      }
    }
  }

  private String getPassword() {
    return mEtPassword.getText().toString().trim();
  }

  public void setmListener(OnLoginListener mListener) {
    this.mListener = mListener;
  }

  public interface OnLoginListener {
    void onLogin(String phone, String password);
  }
}
