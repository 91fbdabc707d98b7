/*
 * Shows the current order's route, passenger count, start time and remark in a panel that can be
 * collapsed, and handles the panel's action rows. update() pulls the order from AppDataUtil and
 * fills the bound text views. onViewClick() then reads that same stored order to dial the route's
 * service phone, open the user-rule page, or offer modify and cancel through a bottom dialog.
 * Modify and confirmed cancel go to the listener set by setmOrderOptionListener(), which may be
 * unset, so each call checks it for null first.
 */
package com.solmerex.hmcx.ui.home.customer;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.ui.dialog.NeedConfirmDialogHolder;
import com.solmerex.hmcx.ui.dialog.OrderOptionDialogHolder;
import com.solmerex.hmcx.ui.about.AboutActivity;
import com.solmerex.hmcx.util.AppDataUtil;
import com.solmerex.hmcx.util.DateUtil;
import com.solmerex.hmcx.util.Utils;
import com.solmerex.hmcx.widget.BaseWidgetHolder;

import galsazo.dialogger.Dialogger;

/**
 * @Description 订单状态改变视图
 */
public class OrderSubmitedHolder extends BaseWidgetHolder {
    @BindView(R.id.address_from)
    TextView                           mTvAddressFrom;
    @BindView(R.id.address_to)
    TextView                           mTvAddressTo;
    @BindView(R.id.go_person_num)
    TextView                           mGoPerson;
    @BindView(R.id.go_date_time)
    TextView                           mGoTime;
    @BindView(R.id.go_remark_msg)
    TextView                           mGoRemark;
    @BindView(R.id.layout_order_info)
    LinearLayout                       mLayoutOrderInfo;
    @BindView(R.id.tc_expand_hint)
    TextView                           mTvExpandHint;
    @BindView(R.id.icExpand)
    ImageView                          mIcExpand;
    @BindView(R.id.rl_contact_service)
    RelativeLayout                     mContactService;
    @BindView(R.id.rl_user_rule)
    RelativeLayout                     mUserRule;
    @BindView(R.id.rl_more_option)
    RelativeLayout                     mMoreOption;
    /**
     * The order last loaded by update(); the click handlers read it, so it stays null until
     * update() finds an order.
     */
    private OrderInfo                  mOrderInfo;
    private OrderOptionDialogHolder    mOrderOptionDialogHolder;
    /**
     * Read at click time rather than captured, so it can be set or replaced after the view is
     * bound.
     */
    private OnOrderOptionListener      mOrderOptionListener;

    public OrderSubmitedHolder(View itemView) {
        super(itemView);
    }

    /**
     * 更新视图填充数据
     */
    public void update() {
        // Reloads from shared app data on each call instead of taking an argument, so callers
        // refresh the view just by calling update() again.
        mOrderInfo = AppDataUtil.getmOrderInfo();
        // With no stored order the views keep whatever they showed before, while mOrderInfo itself
        // becomes null.
        if (mOrderInfo != null) {
            mTvAddressFrom.setText(mOrderInfo.startAddress);
            mTvAddressTo.setText(mOrderInfo.targetAddress);
            // The array is indexed from zero while peopleNum starts at one: 1 passenger reads item
            // 0 and 3 reads item 2; a value of 0 or above the array length throws
            // ArrayIndexOutOfBoundsException.
            String personNum = getContext().getResources().getStringArray(R.array.person_ride)[mOrderInfo.peopleNum - 1]; // 乘客数
            mGoPerson.setText(personNum);
            String goTime = DateUtil.getDate(mOrderInfo.startTime, "yyyy/MM/dd HH:mm"); // 使用时间
            mGoTime.setText(goTime);
            mGoRemark.setText(mOrderInfo.remark);
            // A null or empty remark hides the line instead of leaving a blank row.
            mGoRemark.setVisibility(TextUtils.isEmpty(mOrderInfo.remark) ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.icExpand, R.id.tc_expand_hint, R.id.rl_contact_service, R.id.rl_user_rule, R.id.rl_more_option})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_contact_service: {
                // Takes routeId from the order stored by update(), so update() must have found an
                // order before this row is tapped.
                String servicePhone = AppDataUtil.getRouteServicePhone(mOrderInfo.routeId);
                Utils.call(getContext(), servicePhone);
                break;
            }
            case R.id.rl_user_rule: {
                AboutActivity.startActivity(getContext(), R.string.user_rule, AppConfig.DOCUMENT_USER_RULE);
                break;
            }
            case R.id.rl_more_option: {
                // A new option holder is built on each tap, so nothing carries over between
                // openings.
                OrderOptionDialogHolder orderDialogHolder = new OrderOptionDialogHolder();
                orderDialogHolder.setCallback(new OrderOptionDialogHolder.OrderOptionListener() {
                    @Override
                    public void onModifyOrder() {
                        if (mOrderOptionListener != null) {
                            mOrderOptionListener.onModifyOrder();
                        }
                    }

                    @Override
                    public void onCancelOrder() {
                        // Cancelling needs both an order id to send and a listener to receive it;
                        // without either, no confirmation is shown.
                        if (mOrderInfo != null && mOrderOptionListener != null) {
                            NeedConfirmDialogHolder confirmDialogHolder = new NeedConfirmDialogHolder(R.drawable.ic_warning, R.string.sure_to_cancel_order,
                                    R.string.cancel, R.string.enter);
                            confirmDialogHolder.setmConfirmListener(new NeedConfirmDialogHolder.OnConfirmListener() {
                                // The left button does nothing here; only the right button
                                // confirms the cancel.
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {
                                    if (mOrderOptionListener != null) {
                                        // Reads mOrderInfo.id when the button is pressed, so it
                                        // sends the id of whatever order is stored at that moment.
                                        mOrderOptionListener.onCancelOrder(mOrderInfo.id);
                                    }
                                }
                            });
                            Dialogger.newDialog(getContext())
                                    .holder(confirmDialogHolder)
                                    .gravity(Gravity.CENTER)
                                    .cancelable(false)
                                    .show();
                        }
                    }
                });
                Dialogger.newDialog(getContext()).holder(orderDialogHolder)
                        .gravity(Gravity.BOTTOM)
                        .show();
                break;
            }
            case R.id.icExpand:
            case R.id.tc_expand_hint: {
                // The detail block and the expand hint are switched in opposite directions, so
                // after each tap exactly one of them is visible; the icon itself is not changed.
                if (mLayoutOrderInfo.getVisibility() == View.VISIBLE) {
                    mLayoutOrderInfo.setVisibility(View.GONE);
                    mTvExpandHint.setVisibility(View.VISIBLE);
                } else {
                    mLayoutOrderInfo.setVisibility(View.VISIBLE);
                    mTvExpandHint.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    public void setmOrderOptionListener(OnOrderOptionListener mOrderOptionListener) {
        this.mOrderOptionListener = mOrderOptionListener;
    }

    /**
     * onCancelOrder receives the id of the order stored by update(), and only after the user
     * confirms.
     */
    public interface OnOrderOptionListener {
        void onModifyOrder();

        void onCancelOrder(long orderId);
    }
}
