/*
 * Shows a prompt with a single close button; tapping it calls the optional OnCloseListener and
 * then cancels the dialog. The prompt and the button text come from the setters, each given as a
 * string or a string resource id.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class NeedCloseDialogHolder extends BaseDialogViewHolder {
  @BindView(R.id.icon)
  ImageView mIcon;
  @BindView(R.id.prompt_msg)
  TextView mPromptMsg;
  @BindView(R.id.btn_close)
  Button mClose;

  private OnCloseListener mCloseListener;

  public NeedCloseDialogHolder() {
    super(R.layout.dialog_need_close);
  }

  @OnClick(R.id.btn_close)
  public void onViewClick(View view) {
      switch (view.getId()) {
          case R.id.btn_close: {
              if (mCloseListener != null) {
                  mCloseListener.clickClose();
              }
              // Cancel runs even when no listener is set.
              cancel();
          }
          break;
      }
  }

  /**
   * These setters write to the bound views directly, so they work only after the views have been
   * bound, not straight after construction.
   */
  public void setContent(String content) {
    mPromptMsg.setText(content);
  }

  public void setContent(int resId) {
    mPromptMsg.setText(resId);
  }

  public void setCloseText(String content) {
    mClose.setText(content);
  }

  public void setCloseText(int resId) {
    mClose.setText(resId);
  }

  public void setCloseListener(OnCloseListener listener) {
    this.mCloseListener = listener;
  }

  public interface OnCloseListener {
    void clickClose();
  }
}
