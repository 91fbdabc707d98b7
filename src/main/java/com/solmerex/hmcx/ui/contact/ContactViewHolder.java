/*
 * Binds one driver to a contact row: a one-based ordinal, name, avatar, masked phone and car
 * number, plus a call button. The logged-in driver is read from settings on every bind, so the
 * phone text can be hidden on that driver's own row. A click on the call button dials the row
 * driver's full number.
 */
package com.solmerex.hmcx.ui.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.Driver;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.base.BaseViewHolder;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.Utils;

/**
 * Contact View Holder
 */

public class ContactViewHolder extends BaseViewHolder<Driver> {
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.chepai)
    TextView mChepai;
    @BindView(R.id.call)
    ImageView mCall;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.head)
    SimpleDraweeView mHead;

    @Override
    protected void onBindData(Driver data) {
        super.onBindData(data);
        DriverLoginInfo loginInfo = SettingUtil.getDriverLoginInfo();
        // INVISIBLE keeps the phone's space in the row; only the text is hidden, and setPhone
        // below still runs.
        mPhone.setVisibility(data.getId() == loginInfo.getDriver().getId() ? View.INVISIBLE : View.VISIBLE);
        // The ordinal is one-based: the row at position 0 shows 1.
        mNumber.setText(String.valueOf(getPosition() + 1));
        mName.setText(data.getRealName());
        ApiUtil.setImageUrl(mHead, data.getRealHeadImage(), 100, 100);
        setPhone(data.getRealPhone());
        mChepai.setText(getContext().getString(R.string.contact_chepai, data.getCarNo()));
    }

    // shows the phone number masked, e.g. (138****5678)
    private void setPhone(String phone) {
        // Only a phone of exactly 11 characters is masked, keeping the first three and the last
        // four (from index 7). Null or any other length clears the text and disables the call
        // button.
        if (phone != null && phone.length() == 11) {
            mPhone.setText(String.format("(%s****%s)", phone.substring(0, 3), phone.substring(7)));
            mCall.setEnabled(true);
        } else {
            mPhone.setText("");
            mCall.setEnabled(false);
        }
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_contact_item;
    }

    @OnClick(R.id.call)
    public void onViewClicked() {
        // Calls the full number of getRealPhone, which the row shows masked.
        Utils.call(getContext(), getData().getRealPhone());
    }
}
