/*
 * Asks for a pay password in a dialog titled with the wallet_out string, handing entry to a
 * PayPasswordWidgetHolder built over the pay_password view. The holder reports each change back
 * through onPasswordChanged. At six or more characters the dialog dismisses and passes the
 * password to an optional listener. The cancel button only cancels.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.widget.PayPasswordWidgetHolder;

public class WithPayPasswordDialogViewHolder extends BaseDialogViewHolder
        implements PayPasswordWidgetHolder.OnPayPasswordChangedListener {

    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.cancel) TextView mCancel;
    @BindView(R.id.commit) TextView mCommit;
    @BindView(R.id.pay_password) View mPayPasswordView;

    private PayPasswordWidgetHolder mPayPasswordWidgetHolder;

    public WithPayPasswordDialogViewHolder() {
        super(R.layout.dialog_withdraw_paypassword);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        mTitle.setText(R.string.wallet_out);
        // The commit button is hidden because completion is triggered by the password length, not
        // by a click.
        mCommit.setVisibility(View.GONE);

        mPayPasswordWidgetHolder = new PayPasswordWidgetHolder(mPayPasswordView);
        mPayPasswordWidgetHolder.setOnPayPasswordChangedListener(this);
    }

    @OnClick({ R.id.cancel }) public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            cancel();
        }
    }

    private OnPayPasswordListener mOnPayPasswordListener;

    public void setOnPayPasswordListener(OnPayPasswordListener onPayPasswordListener) {
        mOnPayPasswordListener = onPayPasswordListener;
    }

    @Override
    public void onPasswordChanged(String password) {
        if (password.length() >= 6) {
            // The widget reference is dropped and the dialog dismissed before the listener runs,
            // so the listener is called after the dialog has been dismissed.
            mPayPasswordWidgetHolder = null;

            dismiss();

            if (mOnPayPasswordListener != null) {
                mOnPayPasswordListener.onPayPasswordDone(password);
            }
        }
    }

    public interface OnPayPasswordListener {
        void onPayPasswordDone(String payPassword);
    }
}
