/*
 * Shows a title and a message configured through Builder, with a cancel button that cancels the
 * dialog. The private constructor leaves build as the only way to create the holder, and
 * onViewCreated applies the builder's values once the views exist.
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

public class MessageDialogHolder extends BaseDialogViewHolder {
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.message)
  TextView mMessage;

  private Builder mBuilder;

  private MessageDialogHolder(Builder builder) {
    super(R.layout.dialog_message);
    mBuilder = builder;
  }

  @OnClick({
      R.id.cancel })
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.cancel:
        cancel();
        break;
    }
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);
    // Zero means unset for resource ids; when both a title resource and a non-empty title string
    // are given, the string is set last and wins.
    if (mBuilder.title > 0) {
      mTitle.setText(mBuilder.title);
    }
    if (!TextUtils.isEmpty(mBuilder.titleString)) {
      mTitle.setText(mBuilder.titleString);
    }
    // titleColor is a color resource id resolved here through the context's resources, not a color
    // value.
    if (mBuilder.titleColor > 0) {
      mTitle.setTextColor(getContext().getResources().getColor(mBuilder.titleColor));
    }
    // The message follows the same rule as the title: a non-empty string replaces the resource
    // text.
    if (mBuilder.message > 0) {
      mMessage.setText(mBuilder.message);
    }
    if (!TextUtils.isEmpty(mBuilder.messageString)) {
      mMessage.setText(mBuilder.messageString);
    }
  }

  /**
   * Every field defaults to 0 or null, which leaves the layout's own text or color in place.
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

    public MessageDialogHolder build() {
      return new MessageDialogHolder(this);
    }
  }
}
