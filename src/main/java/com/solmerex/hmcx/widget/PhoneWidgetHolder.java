/*
 * Drives a labelled phone-number field with a clear button, with label and hint resource ids from
 * a Builder applied only when positive. A focus listener shows the clear button only while the
 * field is focused and holds text, a text watcher updates the button and forwards every change to
 * an optional listener, and callers can read, set or lock the number.
 */
package com.solmerex.hmcx.widget;

import android.support.annotation.StringRes;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.util.SimpleTextWatcher;

public class PhoneWidgetHolder extends BaseWidgetHolder {

    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.phone_clean)
    View mPhoneClean;

    private OnPhoneChangedListener mOnPhoneChangedListener;

    public PhoneWidgetHolder(Builder builder) {
        super(builder.mView);

        // Uses mLabel and mPhone right after super, so binding must be done by then; 0, the
        // Builder default, means keep the layout's text.
        if (builder.label > 0) {
            mLabel.setText(builder.label);
        }
        if (builder.hint > 0) {
            mPhone.setHint(builder.hint);
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        mPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && getPhone().length() > 0) {
                    mPhoneClean.setVisibility(View.VISIBLE);
                } else {
                    mPhoneClean.setVisibility(View.INVISIBLE);
                }
            }
        });
        mPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typed text and for setPhone or the clear button alike, so the listener
                // also hears programmatic changes; spaces alone count as empty.
                mPhoneClean.setVisibility(getPhone().length() > 0 ? View.VISIBLE : View.INVISIBLE);

                if (mOnPhoneChangedListener != null) {
                    mOnPhoneChangedListener.onPhoneChanged(getPhone());
                }
            }
        });
    }

    @OnClick({R.id.phone_clean})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.phone_clean:
                mPhone.setText("");
                break;
        }
    }

    /**
     * Returns the trimmed text, never null, so an empty field gives an empty string.
     */
    public String getPhone() {
        return mPhone.getText().toString().trim();
    }

    public void setPhoneEditable(boolean editable) {
        // Only enables or disables the EditText; the clear button is not touched.
        mPhone.setEnabled(editable);
    }

    public void setOnPhoneChangedListener(OnPhoneChangedListener onPhoneChangedListener) {
        this.mOnPhoneChangedListener = onPhoneChangedListener;
    }

    public void setPhone(String phone) {
        mPhone.setText(phone);
    }

    public static class Builder {
        private final View mView;

        public Builder(View view) {
            mView = view;
        }

        private int label;

        private int hint;

        public Builder label(@StringRes int label) {
            this.label = label;

            return this;
        }

        public Builder hint(@StringRes int hint) {
            this.hint = hint;

            return this;
        }

        public PhoneWidgetHolder build() {
            return new PhoneWidgetHolder(this);
        }
    }

    public interface OnPhoneChangedListener {
        void onPhoneChanged(String phone);
    }
}
