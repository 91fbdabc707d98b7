/*
 * Shows a photo-source choice and forwards a tap on take photo, pick photo or cancel to the
 * caller's Callback, then cancels the dialog.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class ImageSelectDialogHolder extends BaseDialogViewHolder {
  private Callback mCallback;

  public ImageSelectDialogHolder() {
    super(R.layout.dialog_image_selecte);
  }

  @OnClick({
      R.id.image_take_photo,
      R.id.image_select_photo,
      R.id.cancel })
  void onViewClick(View view) {
    // Without a callback the tap returns before cancel, so that tap does not close the dialog.
    if (mCallback == null) return;
    switch (view.getId()) {
      case R.id.image_take_photo:
        mCallback.onTakePhoto();
        break;
      case R.id.image_select_photo:
        mCallback.onSelectPhoto();
        break;
      case R.id.cancel:
        mCallback.onCancel();
        break;
    }
    cancel();
  }

  public void setCallback(Callback callback) {
    this.mCallback = callback;
  }

  public interface Callback {
    void onTakePhoto();
    void onSelectPhoto();
    void onCancel();
  }
}
