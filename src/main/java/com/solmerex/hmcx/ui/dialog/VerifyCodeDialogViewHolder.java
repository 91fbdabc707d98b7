/*
 * Checks a typed verification code against the expected code given at construction, mirroring each
 * character of an edit field into one of four box views. Every text change redraws the boxes. Once
 * four or more characters are present, it compares the text with the expected code. A match
 * notifies the optional listener with the phone and code and then dismisses; a mismatch shows a
 * toast. The close icon only dismisses.
 */
package com.solmerex.hmcx.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.util.SimpleTextWatcher;

import galsazo.dollar.$;

public class VerifyCodeDialogViewHolder extends BaseDialogViewHolder {

    @BindView(R.id.ic_close) ImageView mClose;

    @BindView(R.id.et_verify_code) EditText mEtVerifyCode;
    @BindView(R.id.code_1) TextView mCode1;
    @BindView(R.id.code_2) TextView mCode2;
    @BindView(R.id.code_3) TextView mCode3;
    @BindView(R.id.code_4) TextView mCode4;

    private String mPhone;
    private String mVerifyCode;

    public VerifyCodeDialogViewHolder(String phone, String verifyCode) {
        super(R.layout.dialog_verify_code);

        mPhone = phone;
        mVerifyCode = verifyCode;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        mEtVerifyCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateShow(s.toString());
            }
        });
    }

    private void updateShow(String verifyCode) {
        // All boxes are cleared and deselected first, so deleting characters empties the boxes
        // past the new length; for "12", boxes one and two show 1 and 2 and are selected, while
        // boxes three and four stay blank.
        TextView[] codes = { mCode1, mCode2, mCode3, mCode4 };
        for (TextView tv : codes) {
            tv.setText("");
            tv.setSelected(false);
        }

        int length = verifyCode.length();
        for (int i = 0; i < length; i++) {
            codes[i].setText(String.valueOf(verifyCode.charAt(i)));
            codes[i].setSelected(true);
        }

        verifyCode(verifyCode);
    }

    private void verifyCode(String verifyCode) {
        // Fewer than four characters does nothing, so no toast appears while the user is still
        // typing.
        if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() >= 4) {
            if (TextUtils.equals(verifyCode, mVerifyCode)) {
                if (mListener != null) {
                    mListener.onVerifyCodeOk(mPhone, verifyCode);
                }

                dismiss();
            } else {
                $.toast().text("验证码错误!").show();
            }
        }
    }

    @OnClick(R.id.ic_close) public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ic_close) {
            dismiss();
        }
    }

    private OnVerifyCodeListener mListener;

    public void setmListener(OnVerifyCodeListener mListener) {
        this.mListener = mListener;
    }

    public interface OnVerifyCodeListener {
        void onVerifyCodeOk(
                String phone, String verifyCode);
    }
}
