/*
 * Dialog that shows the driver reviewed layout; its only bound control, a close image, cancels the
 * dialog.
 */
package com.solmerex.hmcx.ui.dialog;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class DriverReviewewDialogHolder extends BaseDialogViewHolder {

    @BindView(R.id.cancel)
    ImageView mCancel;

    public DriverReviewewDialogHolder() {
        super(R.layout.dialog_driver_reviewed);
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        cancel();
    }
}
