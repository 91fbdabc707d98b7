/*
 * Binds one score record into a list row. The row shows the record's content as the title, its
 * score with two decimals, and its creation time formatted as month, day, hour and minute.
 */
package com.solmerex.hmcx.ui.service.driver.list;

import android.widget.TextView;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.ServiceScore;
import com.solmerex.hmcx.ui.base.BaseViewHolder;
import com.solmerex.hmcx.util.DateUtil;

public class ServiceScoreViewHolder extends BaseViewHolder<ServiceScore> {

    private static final String MM_DD_HH_MM = "MM月dd日 HH:mm";
    @BindView(R.id.item_name)
    TextView mTitle;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.item_date)
    TextView mDate;

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_driver_score_item;
    }

    @Override
    protected void onBindData(ServiceScore data) {
        super.onBindData(data);
        mTitle.setText(data.getContent());
        // A score of 3.5 shows as 3.50; the default locale decides the decimal mark.
        mMoney.setText(String.format("%.02f", data.getScore()));
        mDate.setText(DateUtil.getDate(data.getCreateTime(), MM_DD_HH_MM));
    }
}
