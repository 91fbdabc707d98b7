/*
 * Shows a titled dialog around a WheelPicker supplied to its Builder. The Builder styles the
 * picker and collects optional string ids for the cancel, title and commit texts, plus click
 * listeners. build creates the holder, and because the constructor is private the Builder is the
 * only way to get one. onViewCreated applies each text that was set, keeps the layout's text for
 * the rest and inserts the picker's content view into the container. A button click calls its
 * listener first and then cancels or dismisses the dialog.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.WheelPicker;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class PickerDialogViewHolder extends BaseDialogViewHolder {
    @BindView(R.id.cancel)
    TextView mCancelText;
    @BindView(R.id.title)
    TextView mTitleText;
    @BindView(R.id.commit)
    TextView mCommitText;
    @BindView(R.id.container)
    ViewGroup mContainer;

    /**
     * The Builder is kept, not copied, and its fields are read in onViewCreated and on each click.
     */
    private final Builder mBuilder;

    private PickerDialogViewHolder(Builder builder) {
        super(R.layout.dialog_picker);
        mBuilder = builder;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // -1 is the Builder's unset marker; any id that was set replaces the text from the layout.
        if (mBuilder.cancel != -1) {
            mCancelText.setText(mBuilder.cancel);
        }
        if (mBuilder.title != -1) {
            mTitleText.setText(mBuilder.title);
        }
        if (mBuilder.commit != -1) {
            mCommitText.setText(mBuilder.commit);
        }
        // The picker's own view becomes the dialog body inside the container.
        mContainer.addView(mBuilder.mWheelPicker.getContentView());
    }

    @OnClick({R.id.cancel, R.id.commit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (mBuilder.mOnCancelClickListener != null) {
                    mBuilder.mOnCancelClickListener.onClick(view);
                }
                cancel();
                break;
            case R.id.commit:
                if (mBuilder.mOnCommitClickListener != null) {
                    mBuilder.mOnCommitClickListener.onClick(view);
                }
                dismiss();
                break;
        }
    }


    public static class Builder {
        /**
         * -1 means not set, so onViewCreated leaves the layout text for these.
         */
        private int cancel = -1;
        private int title = -1;
        private int commit = -1;
        private WheelPicker mWheelPicker;
        private View.OnClickListener mOnCancelClickListener;
        private View.OnClickListener mOnCommitClickListener;

        public Builder(WheelPicker wheelPicker) {
            mWheelPicker = wheelPicker;
            // The picker is styled as soon as the Builder is made, with the primary and hint
            // colours and a text size of 18.
            mWheelPicker.setTextColor(wheelPicker.getContext().getResources().getColor(R.color.textColorPrimary), wheelPicker.getContext().getResources().getColor(R.color.textColorHint));
            mWheelPicker.setTextSize(18);
        }


        public Builder cancel(@StringRes int cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder title(@StringRes int title) {
            this.title = title;
            return this;
        }

        public Builder commit(@StringRes int commit) {
            this.commit = commit;
            return this;
        }

        public Builder onCancel(View.OnClickListener listener) {
            this.mOnCancelClickListener = listener;
            return this;
        }

        public Builder onCommit(View.OnClickListener listener) {
            this.mOnCommitClickListener = listener;
            return this;
        }

        /**
         * Each call makes a new holder that shares this Builder and its WheelPicker.
         */
        public PickerDialogViewHolder build() {
            return new PickerDialogViewHolder(this);
        }
    }
}
