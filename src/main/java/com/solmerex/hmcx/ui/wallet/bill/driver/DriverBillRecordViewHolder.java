/*
 * Renders one bill record row, showing the title, the amount and the creation time from the bound
 * DriverBillRecord.
 */
package com.solmerex.hmcx.ui.wallet.bill.driver;

import android.widget.TextView;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DriverBillRecord;
import com.solmerex.hmcx.ui.base.BaseViewHolder;
import com.solmerex.hmcx.util.DateUtil;

public class DriverBillRecordViewHolder extends BaseViewHolder<DriverBillRecord> {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.record_time)
    TextView mRecordTime;

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_driver_bill_record_item;
    }

    @Override
    protected void onBindData(DriverBillRecord data) {
        super.onBindData(data);

        mTitle.setText(data.getTitle());
        // Concatenating with a string turns the amount into text, so the CharSequence overload of
        // setText is used and a number is not mistaken for a resource id.
        mMoney.setText(data.getMoney() + "");
        // The pattern shows month, day, hour and minute, with no year.
        mRecordTime.setText(DateUtil.getDate(data.getCreateTime(), "MM月dd日 HH:mm"));
    }
}
