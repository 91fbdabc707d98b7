/*
 * Collects a phone number and hands it to the listener set through setmListener when next is
 * tapped; both the close icon and next dismiss the dialog.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class LoginInputPhoneDialogViewHolder extends BaseDialogViewHolder{

  @BindView(R.id.ic_close)
  ImageView mClose;
  @BindView(R.id.et_phone)
  EditText mEtPhone;
  @BindView(R.id.btn_next)
  Button mBtnNext;

  private OnCheckLoginPhoneListener mListener;

  public LoginInputPhoneDialogViewHolder() {
    super(R.layout.dialog_login_input_phone);
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);
  }

  @OnClick({R.id.ic_close, R.id.btn_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ic_close:
        dismiss();
        break;
      case R.id.btn_next:
        // The number is only trimmed, not checked, so an empty string can reach the listener; the
        // dialog closes even when no listener is set.
        String phone = mEtPhone.getText().toString().trim();
        if (mListener != null) {
          mListener.onCheckLoginPhoneNum(phone);
        }
        dismiss();
        break;
    }
  }

  public void setmListener(OnCheckLoginPhoneListener mListener) {
    this.mListener = mListener;
  }

  public interface OnCheckLoginPhoneListener {
    void onCheckLoginPhoneNum(String phone);
  }
}
