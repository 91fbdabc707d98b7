/*
 * Dialog that lets the user pick one bank name from a wheel. The names are given to the
 * constructor and loaded into the wheel once the view is created, under a fixed hint title. Commit
 * reports the selected name to an optional listener and then dismisses; cancel only cancels.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

import java.util.List;

public class BankSelectDialogViewHolder extends BaseDialogViewHolder {


    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.commit)
    TextView mCommit;

    @BindView(R.id.person_wheel)
    WheelView mBankWheel;

    private OnBankSelectListener mOnBankSelectListener;
    private List<String> mBankNames;

    public BankSelectDialogViewHolder(List<String> bankNames) {
        // Reuses the person ride picker layout, whose person_wheel is bound as the bank wheel.
        super(R.layout.dialog_person_ride_picker);
        mBankNames = bankNames;
    }

    @Override
    public void onViewCreated(View dialogView) {
        super.onViewCreated(dialogView);
        mTitle.setText(R.string.bank_select_hint);
        mBankWheel.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));
        mBankWheel.setItems(mBankNames);
    }

    @OnClick({R.id.cancel, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;
            case R.id.commit:
                // Without a listener the choice is dropped, but the dialog still closes below.
                if (mOnBankSelectListener != null) {
                    String bankName = mBankWheel.getSelectedItem();
                    mOnBankSelectListener.onBankSelected(bankName);
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the listener can be set in the same chain as construction.
     */
    public BankSelectDialogViewHolder setOnBankSelectListener(OnBankSelectListener onBankSelectListener) {
        this.mOnBankSelectListener = onBankSelectListener;
        return this;
    }

    public interface OnBankSelectListener {
        void onBankSelected(String bankName);
    }

}
