/*
 * Binds one order row: the customer's round avatar, name, order number, start time with passenger
 * count, status, route ends and amount. The layout comes from getViewHolderLayout, and onBindData
 * fills each view from the DingDan after the superclass's onBindData has run. The avatar is loaded
 * by Glide from a URL built on the API base URL, and the default head drawable is shown while it
 * loads and if it fails. The start time and route come from the order's logistics bill, so
 * getLogistBill and getAccount must return objects for every bound item.
 */
package com.solmerex.hmcx.ui.route.driver;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.ui.base.BaseViewHolder;
import com.solmerex.hmcx.util.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class DriverRouteViewHolder extends BaseViewHolder<DingDan> {


    @BindView(R.id.dingdan_detail_customer_head)
    CircleImageView mDingdanDetailCustomerHead;
    @BindView(R.id.dingdan_detail_customer_name)
    TextView mDingdanDetailCustomerName;
    @BindView(R.id.dingdan_detail_status)
    TextView mDingdanDetailStatus;
    @BindView(R.id.dingdan_detail_num)
    TextView mDingdanDetailNum;
    @BindView(R.id.dingdan_detail_date_people_count)
    TextView mDingdanDetailDatePeopleCount;
    @BindView(R.id.dingdan_detail_route_from)
    TextView mDingdanDetailRouteFrom;
    @BindView(R.id.dingdan_detail_route_target)
    TextView mDingdanDetailRouteTarget;
    @BindView(R.id.dingdan_detail_money)
    TextView mDingdanDetailMoney;
    @BindView(R.id.dingdan_detail_route)
    LinearLayout mDingdanDetailRoute;

    @Override
    protected void onBindData(DingDan data) {
        super.onBindData(data);
        // The URL joins the API base URL, File.separator (a slash on Android) and the account's
        // head-image path. dontAnimate sets the result directly with no transition.
        Glide.with(getContext()).load(ApiUtil.baseUrl() + File.separator + data.getAccount().getHeadImage())
                .centerCrop()
                .placeholder(R.drawable.ic_head_customor_default)
                .error(R.drawable.ic_head_customor_default)
                .dontAnimate()
                .into(mDingdanDetailCustomerHead);
        mDingdanDetailCustomerName.setText(data.getRealName());
        mDingdanDetailNum.setText(getContext().getString(R.string.route_item_title, data.getBillNo()));
        // The start time is formatted as month-day, then hour:minute on a 24-hour clock, and is
        // then put with the passenger count into the time_people_count string.
        mDingdanDetailDatePeopleCount.setText(getContext().getString(R.string.time_people_count,
                DateUtil.getDate(data.getLogistBill().getStartTime(), "MM-dd HH:mm"),data.getPeopelNum()));
        mDingdanDetailStatus.setText(data.getStatusStringRes());
        mDingdanDetailRouteFrom.setText(data.getLogistBill().getRouteFrom());
        mDingdanDetailRouteTarget.setText(data.getLogistBill().getRouteTarget());
        // The amount is joined as a string to a fixed currency suffix.
        mDingdanDetailMoney.setText(data.getAmount()+"元");
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_driver_route_item;
    }
}
