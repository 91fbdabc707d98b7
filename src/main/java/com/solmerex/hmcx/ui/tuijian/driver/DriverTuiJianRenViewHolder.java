/*
 * Renders one referred person as a list row: avatar, masked phone, registration time and the count
 * of people they referred. A call button dials the full phone number.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.TuiJianRen;
import com.solmerex.hmcx.ui.base.BaseViewHolder;
import com.solmerex.hmcx.util.DateUtil;
import com.solmerex.hmcx.util.Utils;

public class DriverTuiJianRenViewHolder extends BaseViewHolder<TuiJianRen> {
    @BindView(R.id.head)
    SimpleDraweeView mHead;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.count)
    TextView mCount;

    @BindView(R.id.call)
    ImageView mCall;

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_driver_tuijian_ren;
    }

    @Override
    protected void onBindData(TuiJianRen data) {
        super.onBindData(data);
        ApiUtil.setImageUrl(mHead, data.getAccount().getHeadImage(), 100, 100);
        setPhone(data.getPhone());
        setDate(data.getCreateTime());
        mCount.setText(String.format("推荐好友：%d人", data.getShareChildPeoples()));
    }

    private void setDate(long createTime) {
        // The date pattern carries the label text, so the formatted string is the whole line.
        mTime.setText(DateUtil.getDate(createTime, "注册时间：MM月dd日 HH:mm"));
    }

    private void setPhone(String phone) {
        // Only 11-character numbers are masked, keeping the first three and last four characters,
        // so 13812345678 becomes 138****5678; any other value shows blank.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            mPhone.setText(String.format("%s****%s", phone.substring(0, 3), phone.substring(7)));
        } else {
            mPhone.setText("");
        }
    }

    @OnClick(R.id.call)
    public void onViewClicked() {
        // Dials the unmasked number from the bound data, not the masked text.
        Utils.call(getContext(), getData().getPhone());
    }
}
