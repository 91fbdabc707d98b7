/*
 * Collects a recharge amount typed by the user and passes the holder to an OnCommitClickListener
 * once the amount is valid. A text watcher added in onViewCreated trims digits beyond the second
 * decimal place as the text changes. On commit, the trimmed text must be non-empty and parse to at
 * least 0.01; otherwise a toast explains the rejection and the dialog stays open. The listener
 * receives the holder, so it can call getRechargeMoney.
 */
package com.solmerex.hmcx.ui.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.util.SimpleTextWatcher;

import galsazo.dollar.$;

public class RechargeInputDialogViewHolder extends BaseDialogViewHolder {
    private static final int DECIMAL_DIGITS = 2;//小数点后的小数位数
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.recharge_money)
    EditText mRechargeMoney;
    private OnCommitClickListener mOnCommitClickListener;

    public RechargeInputDialogViewHolder() {
        super(R.layout.dialog_input);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mRechargeMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posdot = temp.indexOf(".");
                // posdot > 0 skips text without a dot and text that starts with one. For example,
                // "12.345" has posdot 2 and three decimals, so delete(5, 6) drops the 5 and leaves
                // "12.34".
                if (posdot > 0) {
                    if (temp.length() - posdot - 1 > DECIMAL_DIGITS) {
                        // Only one character is removed per call. The edit makes Android call the
                        // watcher again, so a longer tail shrinks until two decimals remain.
                        s.delete(posdot + DECIMAL_DIGITS + 1, posdot + DECIMAL_DIGITS + 2);
                    }
                }
            }
        });
    }

    @OnClick({R.id.cancel, R.id.commit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;

            case R.id.commit:
                // The checks run in order: empty text first, then an amount below 0.01, then the
                // listener. A rejected amount only shows a toast.
                if (TextUtils.isEmpty(getRechargeText())) {
                    $.toast().text("充值金额不能为空").show();
                } else if (getRechargeMoney() < 0.01f) {
                    $.toast().text("充值金额不能少于0.01元").show();
                } else if (mOnCommitClickListener != null) {
                    // The dialog is not closed here; closing is left to the listener, which
                    // receives the holder.
                    mOnCommitClickListener.onCommitClick(this);
                }
                break;
        }
    }

    /**
     * Trimmed, so surrounding spaces neither count as input nor break parsing.
     */
    private String getRechargeText() {
        return mRechargeMoney.getText().toString().trim();
    }

    InputFilter lengthfilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 删除等特殊字符，直接返回
            if ("".equals(source.toString())) {
                return null;
            }
            String dvalue = dest.toString();
            String[] splitArray = dvalue.split("//.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
                if (diff > 0) {
                    return source.subSequence(start, end - diff);
                }
            }
            return null;
        }
    };

    /**
     * 0 when the trimmed text is not a parsable float (e.g. a lone "."), so commit refuses it.
     */
    public float getRechargeMoney() {
        try {
            return Float.parseFloat(getRechargeText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public RechargeInputDialogViewHolder setOnCommitClickListener(OnCommitClickListener onCommitClickListener) {
        mOnCommitClickListener = onCommitClickListener;
        return this;
    }

    public interface OnCommitClickListener {
        void onCommitClick(RechargeInputDialogViewHolder holder);
    }
}
