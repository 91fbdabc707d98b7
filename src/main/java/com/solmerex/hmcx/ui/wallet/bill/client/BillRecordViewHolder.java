/*
 * Binds one bill record row: a signed, formatted amount, the title, the creation time and, for
 * some record types, a points icon beside the title.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DriverBillRecord;
import com.solmerex.hmcx.ui.base.BaseViewHolder;
import com.solmerex.hmcx.util.DateUtil;
import com.solmerex.hmcx.util.StringUtil;

public class BillRecordViewHolder extends BaseViewHolder<DriverBillRecord> {

    @BindView(R.id.driver_bill_item_title)
    TextView mTitle;

    @BindView(R.id.driver_bill_record_item_time)
    TextView mRecordTime;

    @BindView(R.id.driver_bill_record_item_money)
    TextView mMoney;

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_driver_bill_record_item;
    }

    @Override
    protected void onBindData(DriverBillRecord data) {
        super.onBindData(data);
        // A null record leaves the row's views exactly as they were, including content from a
        // previously bound record.
        if (data != null){
            // 支出类型显示负号
            switch (data.getType()){
                // The record types listed here get a minus sign and every other type gets a plus.
                // For example, type 5 shows "-" followed by the formatted amount, while type 2
                // shows "+".
                case 1:
                case 3:
                case 5:
                case 6:
                case 9:
                case 10:
                case 13:
                case 14:
                case 15:
                    mMoney.setText("-".concat(StringUtil.formatMoneyT2Decimal(data.getMoney())));
                    break;
                default:
                    mMoney.setText("+".concat(StringUtil.formatMoneyT2Decimal(data.getMoney())));
                    break;
            }
            mTitle.setText(data.getTitle());
            // The time is formatted as month, day, hour and minute, with no year.
            mRecordTime.setText(DateUtil.getDate(data.getCreateTime(), "MM月dd日 HH:mm"));
            switch (data.getType()) {
                //扣除积分或者赠送积分
                case 1:
                case 3:
                    // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                    // minimum size first; without this the icon would not be drawn.
                    Drawable drawableImg = getContext().getResources().getDrawable(R.drawable.ic_system_jf);
                    drawableImg.setBounds(0, 0, drawableImg.getMinimumWidth(), drawableImg.getMinimumHeight());
                    mTitle.setCompoundDrawables(null, null, drawableImg, null);
                    break;
                //显示普通布局
                default:
                    // Rows are reused, so the icon must be cleared explicitly; otherwise a type 1
                    // or 3 row's icon would stay on a later row of another type.
                    mTitle.setCompoundDrawables(null, null, null, null);
                    break;
            }
        }
    }
}
