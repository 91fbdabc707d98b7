/*
 * Combines a verification code input with a button that requests an SMS code and then counts down
 * before it can be pressed again. A click disables the button and tells the listener; once the
 * caller hands over the expected code with setVerifyCode, a main-thread Handler ticks once a
 * second from 60 down to 0, reporting each value, and then re-enables the button. isRunning keeps
 * the countdown single and blocks outside enable changes while it runs.
 */
package com.solmerex.hmcx.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.util.SimpleTextWatcher;

public class VaiCodeWidgetHolder extends BaseWidgetHolder {
    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.vail_code)
    EditText mVailCode;
    @BindView(R.id.get_sms_code)
    TextView mGetSmsCode;

    private static final int WHAT_TIME = 100;
    private static final long TIME_SPAN = 1000L;
    private static final int TIME_COUNT = 60;

    private int mCurrent;
    private boolean isRunning;
    private OnVaiCodeListener mOnVaiCodeListener;
    private String mVerifyCode;

    public VaiCodeWidgetHolder(Builder builder) {
        super(builder.mView);

        if (builder.label > 0) {
            mLabel.setText(builder.label);
        }
        if (builder.hint > 0) {
            mVailCode.setHint(builder.hint);
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        mGetSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the listener runs so a second tap cannot fire meanwhile; it
                // stays disabled until a countdown ends or setGetSmsCodeEnable(true) is called
                // with no countdown running.
                v.setEnabled(false);

                if (mOnVaiCodeListener != null) {
                    mOnVaiCodeListener.onGetSmsCodeClick(v);
                }
            }
        });
        mVailCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mOnVaiCodeListener != null) {
                    mOnVaiCodeListener.onVerifyCodeInputChanged(getVaiCode());
                }
            }
        });
    }

    public boolean verifyCodeIsOk() {
        final String vaiCode = getVaiCode();

        // TextUtils.equals tolerates null, so before setVerifyCode is called the stored code is
        // null and any typed text, even empty, fails.
        return TextUtils.equals(vaiCode, mVerifyCode);
    }

    public void setGetSmsCodeText(String text) {
        mGetSmsCode.setText(text);
    }

    public void setGetSmsCodeEnable(boolean enable) {
        // Ignored during a countdown so callers cannot re-enable the button before it reaches 0.
        if (!isRunning) {
            mGetSmsCode.setEnabled(enable);
        }
    }

    /**
     * Bound to the main looper, so ticks run on the UI thread where the button and listener can be
     * touched.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case WHAT_TIME:
                    mCurrent--;
                    if (mOnVaiCodeListener != null) {
                        mOnVaiCodeListener.onTimeChanged(mCurrent);
                    }
                    // Worked through: start sets 60 and sends a tick at once, which reports 59;
                    // each later tick follows a second after the last, so 0 is reported about 59
                    // seconds in and the chain stops.
                    if (mCurrent != 0) {
                        mHandler.sendEmptyMessageDelayed(WHAT_TIME, TIME_SPAN);
                    } else {
                        mGetSmsCode.setEnabled(true);
                        isRunning = false;
                    }
                    break;
            }
        }
    };

    public void start() {
        // The guard stops a second start from adding another message chain, which would make the
        // count drop twice a second.
        if (!isRunning) {
            mCurrent = TIME_COUNT;
            mHandler.sendEmptyMessage(WHAT_TIME);
            isRunning = true;
        }
    }

    public void stop() {
        if (isRunning) {
            mHandler.removeMessages(WHAT_TIME);
            // one last tick brings the countdown to zero and re-enables the button
            mCurrent = 1;
            mHandler.sendEmptyMessage(WHAT_TIME);
            isRunning = false;
        }
    }

    public void setOnVaiCodeListener(OnVaiCodeListener onVaiCodeListener) {
        this.mOnVaiCodeListener = onVaiCodeListener;
    }

    public void setVaiCode(String code) {
        mVailCode.setText(code);
    }

    public String getVaiCode() {
        return mVailCode.getText().toString().trim();
    }

    public void setVerifyCode(String verifyCode) {
        // Storing the code also starts the countdown, but a countdown already running is left as
        // it is.
        mVerifyCode = verifyCode;
        start();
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

        public VaiCodeWidgetHolder build() {
            return new VaiCodeWidgetHolder(this);
        }
    }

    public interface OnVaiCodeListener {
        void onGetSmsCodeClick(View view);

        void onTimeChanged(int time);

        void onVerifyCodeInputChanged(String code);
    }
}
