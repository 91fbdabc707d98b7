/*
 * Drives a labelled password field with a clear button and a checkbox that switches between masked
 * and plain text. Label and hint come from a Builder whose resource ids are applied only when
 * positive, so leaving them unset keeps the layout's own text. A focus listener and a text watcher
 * keep the clear button in step with the trimmed text, and each text change is passed on to an
 * optional listener.
 */
package com.solmerex.hmcx.widget;

import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.widget.StarReplacement;
import com.solmerex.hmcx.util.SimpleTextWatcher;

public class PasswordWidgetHolder extends BaseWidgetHolder {

    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.clean)
    View mClean;
    @BindView(R.id.password_view)
    CheckBox mPasswordViewer;

    private OnPasswordChangedListener mOnPasswordChangedListener;

    public PasswordWidgetHolder(Builder builder) {
        super(builder.mView);

        // The bound views must already be set when super returns, since they are used right here;
        // a Builder field left at its default of 0 is skipped.
        if (builder.label > 0) {
            mLabel.setText(builder.label);
        }
        if (builder.hint > 0) {
            mPassword.setHint(builder.hint);
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        mPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && getPassword().length() > 0) {
                    mClean.setVisibility(View.VISIBLE);
                } else {
                    mClean.setVisibility(View.INVISIBLE);
                }
            }
        });
        mPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the focus listener, this ignores focus, so text set while the field is
                // unfocused still shows the button; text of only spaces trims to empty and hides
                // it.
                mClean.setVisibility(getPassword().length() > 0 ? View.VISIBLE : View.INVISIBLE);

                if (mOnPasswordChangedListener != null) {
                    mOnPasswordChangedListener.onPasswordChanged(getPassword());
                }
            }
        });
        // Masked by default; pwdVisibleChanged swaps this transformation whenever the checkbox
        // changes.
        mPassword.setTransformationMethod(new StarReplacement());
    }

    @OnCheckedChanged(R.id.password_view)
    public void pwdVisibleChanged(CompoundButton view, boolean isChecked) {
        if (view.getId() == R.id.password_view) {
            if (isChecked) {
                mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mPassword.setTransformationMethod(new StarReplacement());
            }
            String pwd = mPassword.getText().toString();
            // Changing the transformation method can move the cursor, so it is put back after the
            // last character; empty text is skipped as there is nothing to move past.
            if (!TextUtils.isEmpty(pwd)) {
                mPassword.setSelection(pwd.length());
            }
        }
    }

    @OnClick({R.id.clean})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clean:
                // Clearing the text fires the text watcher, which hides this button and reports an
                // empty password to the listener.
                mPassword.setText("");
                break;
        }
    }

    /**
     * Trimmed, so leading and trailing spaces are neither counted for the clear button nor passed
     * to the listener.
     */
    private String getPassword() {
        return mPassword.getText().toString().trim();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
        this.mOnPasswordChangedListener = onPasswordChangedListener;
    }

    public interface OnPasswordChangedListener {
        void onPasswordChanged(String password);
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

        public PasswordWidgetHolder build() {
            return new PasswordWidgetHolder(this);
        }
    }
}
