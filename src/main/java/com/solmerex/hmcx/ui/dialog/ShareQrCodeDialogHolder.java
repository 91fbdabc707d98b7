/*
 * Shows a QR code for a share string in a dialog. The code is built once the views exist and set
 * as the background of the icon view. The cancel button recycles the bitmap before cancelling.
 */
package com.solmerex.hmcx.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.util.QREncodingUtil;

public class ShareQrCodeDialogHolder extends BaseDialogViewHolder {
    @BindView(R.id.icon) ImageView mIcon;

    private String mShareContent;
    private Bitmap mQrBitmap;

    public ShareQrCodeDialogHolder(String shareContent) {
        super(R.layout.dialog_share_qr_code);
        mShareContent = shareContent;
    }

    @OnClick(R.id.cancel) void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            if (mQrBitmap != null && !mQrBitmap.isRecycled()) {
                mQrBitmap.recycle();
            }

            cancel();
        }
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        try {
            // 250 is passed as the size argument; if creation throws, the exception is printed and
            // mQrBitmap stays null, which the cancel handler's null check allows for.
            mQrBitmap = QREncodingUtil.createQRCode(mShareContent, 250);

            mIcon.setBackground(
                    new BitmapDrawable(getContext().getResources(), mQrBitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
