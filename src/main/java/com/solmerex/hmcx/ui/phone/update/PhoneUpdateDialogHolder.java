/*
 * Wraps dialog_update_phone as a small dialog with a title, a phone field and cancel and commit
 * buttons. Both button clicks arrive in onViewClicked. Cancel closes the dialog through the base
 * class. Commit hands the holder itself and the trimmed phone text to whatever listener was
 * registered.
 */
package com.solmerex.hmcx.ui.phone.update;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class PhoneUpdateDialogHolder extends BaseDialogViewHolder {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.commit)
    TextView mCommit;

    public PhoneUpdateDialogHolder() {
        super(R.layout.dialog_update_phone);
    }

    @OnClick({R.id.cancel, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;
            case R.id.commit:
                // The commit branch never calls cancel(), so the dialog stays open unless the
                // listener closes it through the holder it receives. With no listener set, the
                // click has no effect.
                if (mOnCommitClickListener != null) {
                    mOnCommitClickListener.onCommitClick(this, getPhone());
                }
                break;
            default:
                break;
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitle(int title) {
        mTitle.setText(title);
    }

    public String getPhone() {
        // Trims leading and trailing spaces, so " 13 " becomes "13". An empty field yields an
        // empty string.
        return mPhone.getText().toString().trim();
    }

    private OnCommitClickListener mOnCommitClickListener;

    /**
     * Returns this so the call can be chained after construction.
     */
    public PhoneUpdateDialogHolder setOnCommitClickListener(OnCommitClickListener onCommitClickListener) {
        mOnCommitClickListener = onCommitClickListener;
        return this;
    }

    public interface OnCommitClickListener {
        void onCommitClick(PhoneUpdateDialogHolder dialog, String phone);
    }
}
