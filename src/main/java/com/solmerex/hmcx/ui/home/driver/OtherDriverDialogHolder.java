/*
 * Dialog content that shows another driver's avatar, name and car, with one button that phones
 * that driver and one that closes the dialog. setOtherDriver must be called before the view is
 * created, because onViewCreated and the call button read the driver with no null check.
 */
package com.solmerex.hmcx.ui.home.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.OtherDriver;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.util.Utils;

public class OtherDriverDialogHolder extends BaseDialogViewHolder {

    @BindView(R.id.call)
    TextView mCall;
    @BindView(R.id.cancel)
    ImageView mCancel;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.car_info)
    TextView mCarInfo;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.head)
    SimpleDraweeView mHead;

    private OtherDriver mOtherDriver;

    public OtherDriverDialogHolder() {
        super(R.layout.dialog_other_driver);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The avatar is requested at 100 by 100.
        ApiUtil.setImageUrl(mHead, mOtherDriver.getHeadImage(), 100, 100);
        mName.setText(mOtherDriver.getTruename());
        // Colour and brand are joined with no separator, then a space and the plate: colour
        // "White", brand "Van", plate "A123" gives "WhiteVan A123". A null part shows as the text
        // "null".
        mCarInfo.setText(mOtherDriver.getCarColor() + mOtherDriver.getCarBrand() + " " + mOtherDriver.getCarNo());
    }

    public void setOtherDriver(OtherDriver otherDriver) {
        mOtherDriver = otherDriver;
    }

    @OnClick({R.id.call, R.id.cancel})
    public void onViewClicked(View view) {
        // Only the two ids bound in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.call:
                Utils.call(getContext(), mOtherDriver.getPhone());
                break;
            case R.id.cancel:
                cancel();
                break;
        }
    }
}
