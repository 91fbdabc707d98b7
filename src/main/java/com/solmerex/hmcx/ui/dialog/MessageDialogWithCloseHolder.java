/*
 * Shows an icon or a title above a message, configured through Builder, with a cancel button that
 * cancels the dialog. The private constructor leaves build as the only way to create it.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class MessageDialogWithCloseHolder extends BaseDialogViewHolder {
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.message)
  TextView mMessage;
  @BindView(R.id.icon)
  ImageView mIcon;

  private Builder mBuilder;

  private MessageDialogWithCloseHolder(Builder builder) {
    super(R.layout.dialog_icon_with_close);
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
    // The icon is set whenever one is given, even if a title then hides it.
    if (mBuilder.icon > 0) {
      mIcon.setBackgroundResource(mBuilder.icon);
    }
    // Any non-null title, even an empty one, hides the icon and shows the title view instead.
    if (mBuilder.title != null) {
      mIcon.setVisibility(View.GONE);
      mTitle.setVisibility(View.VISIBLE);
      mTitle.setText(mBuilder.title);
    }

    // A non-null message string takes priority over the resource id, even when it is empty. The
    // resource is used only when no string was given and the id is above 0.
    if (mBuilder.msg != null) {
      mMessage.setText(mBuilder.msg);
    } else if (mBuilder.message > 0) {
      mMessage.setText(mBuilder.message);
    }
  }

  public static class Builder {
    private int icon;
    private String title;
    private String msg;
    private int message;

    public Builder icon(@DrawableRes int icon) {
      this.icon = icon;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder message(@StringRes int message) {
      this.message = message;
      return this;
    }

    public Builder message(String message) {
      this.msg = message;
      return this;
    }

    public MessageDialogWithCloseHolder build() {
      return new MessageDialogWithCloseHolder(this);
    }
  }
}
