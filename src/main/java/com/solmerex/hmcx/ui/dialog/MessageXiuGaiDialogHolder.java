/*
 * Shows a title and a message set through Builder, but its only button is commit, which notifies
 * an optional OnCommitClickListener and then dismisses. build creates the holder and
 * setOnCommitClickListener returns it, so both can be chained.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class MessageXiuGaiDialogHolder extends BaseDialogViewHolder {
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.message)
  TextView mMessage;

  private Builder mBuilder;

  private OnCommitClickListener mOnCommitClickListener;

  private MessageXiuGaiDialogHolder(Builder builder) {
    super(R.layout.dialog_update);
    mBuilder = builder;
  }

  @OnClick({
      R.id.commit })
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.commit:
        // The listener runs before dismiss; with no listener the dialog still closes.
        if (mOnCommitClickListener != null) {
          mOnCommitClickListener.onCommitClick();
        }
        dismiss();
        break;
    }
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);
    // The resource title is applied first, then a non-empty title string replaces it; a zero id
    // counts as unset.
    if (mBuilder.title > 0) {
      mTitle.setText(mBuilder.title);
    }
    if (!TextUtils.isEmpty(mBuilder.titleString)) {
      mTitle.setText(mBuilder.titleString);
    }
    // titleColor is a color resource id, resolved through the context's resources.
    if (mBuilder.titleColor > 0) {
      mTitle.setTextColor(getContext().getResources().getColor(mBuilder.titleColor));
    }
    // Same order for the message: the string, if non-empty, overrides the resource text.
    if (mBuilder.message > 0) {
      mMessage.setText(mBuilder.message);
    }
    if (!TextUtils.isEmpty(mBuilder.messageString)) {
      mMessage.setText(mBuilder.messageString);
    }
  }

  public interface OnCommitClickListener {
    void onCommitClick();
  }

  /**
   * Fields left at 0 or null leave the layout's own text and color in place.
   */
  public static class Builder {
    private int title;
    private String titleString;
    private int titleColor;
    private int message;
    private String messageString;

    public Builder title(@StringRes int title) {
      this.title = title;
      return this;
    }

    public Builder title(String title) {
      this.titleString = title;
      return this;
    }

    public Builder titleColor(@ColorRes int color) {
      this.titleColor = color;
      return this;
    }

    public Builder message(@StringRes int message) {
      this.message = message;
      return this;
    }

    public Builder message(String message) {
      this.messageString = message;
      return this;
    }

    public MessageXiuGaiDialogHolder build() {
      return new MessageXiuGaiDialogHolder(this);
    }
  }

  /**
   * Returns this so it can follow build() in a chain.
   */
  public MessageXiuGaiDialogHolder setOnCommitClickListener(OnCommitClickListener listener) {
    mOnCommitClickListener = listener;
    return this;
  }
}
