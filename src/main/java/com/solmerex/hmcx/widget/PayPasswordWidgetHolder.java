/*
 * Backs a six-place payment password entry: an EditText takes the input while six separate views
 * act as filled-place markers. After every text change the trimmed length decides how many markers
 * show, and the same trimmed text is handed to an optional listener; reset clears the input and so
 * runs the same path.
 */
package com.solmerex.hmcx.widget;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.util.SimpleTextWatcher;

public class PayPasswordWidgetHolder extends BaseWidgetHolder {

    @BindView(R.id.password_1)
    View mPassword1;
    @BindView(R.id.password_2)
    View mPassword2;
    @BindView(R.id.password_3)
    View mPassword3;
    @BindView(R.id.password_4)
    View mPassword4;
    @BindView(R.id.password_5)
    View mPassword5;
    @BindView(R.id.password_6)
    View mPassword6;
    @BindView(R.id.password)
    EditText mPassword;

    private OnPayPasswordChangedListener mOnPayPasswordChangedListener;

    public PayPasswordWidgetHolder(View view) {
        super(view);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        mPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String pwd = getPassword();
                // Marker n shows once the trimmed text is longer than n-1 characters: with 3
                // characters the first three are visible and the last three invisible, and
                // anything beyond six characters leaves all six showing.
                mPassword1.setVisibility(pwd.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                mPassword2.setVisibility(pwd.length() > 1 ? View.VISIBLE : View.INVISIBLE);
                mPassword3.setVisibility(pwd.length() > 2 ? View.VISIBLE : View.INVISIBLE);
                mPassword4.setVisibility(pwd.length() > 3 ? View.VISIBLE : View.INVISIBLE);
                mPassword5.setVisibility(pwd.length() > 4 ? View.VISIBLE : View.INVISIBLE);
                mPassword6.setVisibility(pwd.length() > 5 ? View.VISIBLE : View.INVISIBLE);

                if (mOnPayPasswordChangedListener != null) {
                    mOnPayPasswordChangedListener.onPasswordChanged(pwd);
                }
            }
        });
    }

    private String getPassword() {
        return mPassword.getText().toString().trim();
    }

    public void setOnPayPasswordChangedListener(OnPayPasswordChangedListener onPayPasswordChangedListener) {
        this.mOnPayPasswordChangedListener = onPayPasswordChangedListener;
    }

    public void reset() {
        // Emptying the text fires the watcher, which hides every marker and reports an empty
        // string.
        mPassword.setText("");
    }

    public interface OnPayPasswordChangedListener {
        void onPasswordChanged(String password);
    }
}
