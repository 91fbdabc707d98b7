/*
 * Drives the customer's order-entry panel on the home map. It collects start and end points,
 * passenger count, departure time and remarks, then submits a new order or a change to an existing
 * one. Choices made in bottom dialogs are written into the HomeModel taken from the HomePresenter
 * and echoed back into the TextViews. Whether AppDataUtil already holds order info decides both
 * the button labels and whether submit or modify is sent. AppProcessState is advanced as the user
 * moves between steps, and Baidu map calls reset or recenter the map.
 */
package com.solmerex.hmcx.ui.home.customer;

import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.baidu.Baidu;
import com.solmerex.hmcx.model.OrderRemarkTag;
import com.solmerex.hmcx.ui.dialog.GoRemarkDialogViewHolder;
import com.solmerex.hmcx.ui.dialog.GoTimeSelectDialogViewHolder;
import com.solmerex.hmcx.ui.dialog.NeedConfirmDialogHolder;
import com.solmerex.hmcx.ui.dialog.PersonSelectDialogViewHolder;
import com.solmerex.hmcx.ui.location.search.LocationActivity;
import com.solmerex.hmcx.ui.about.AboutActivity;
import com.solmerex.hmcx.util.AppDataUtil;
import com.solmerex.hmcx.util.AppProcessState;
import com.solmerex.hmcx.util.DateUtil;
import com.solmerex.hmcx.util.ViewUtil;
import com.solmerex.hmcx.widget.BaseWidgetHolder;

import java.util.List;

import galsazo.dialogger.Dialogger;

public class OrderCreateHolder extends BaseWidgetHolder {

    // 显示的其他订单选项布局
    @BindView(R.id.create_order_other_options)
    View mCreateOrderOtherOptions;
    // 订单总价
    @BindView(R.id.tv_order_total_amount)
    TextView mTvOrderTotalAmount;
    // 乘车人选择
    @BindView(R.id.route_person)
    TextView mPerson;
    // 出发时间
    @BindView(R.id.go_time)
    TextView mGoTime;
    // 备注
    @BindView(R.id.go_remark)
    TextView mGoRemark;
    // 地图路况按钮
    @BindView(R.id.map_lokuang)
    ImageView mLuKuang;
    // 总计布局
    @BindView(R.id.bottom_order_layout)
    View mBottomOrderLayout;
    // 用车服务协议
    @BindView(R.id.tv_user_rule)
    TextView mUserRule;
    // 取消订单或者取消修改
    @BindView(R.id.btn_cancel_order)
    Button mBtnCancelOrder;
    // 提交订单或者确认修改
    @BindView(R.id.btn_submit_order)
    Button mBtnSubmitOrder;

    /**
     * Start address text; it is set by setAddressFrom or from the model when the options show, and
     * showInitialViews does not reset it.
     */
    @BindView(R.id.route_from)
    TextView mRouteFrom;

    /**
     * Destination text, put back to its placeholder string by showInitialViews.
     */
    @BindView(R.id.route_to)
    TextView mRouteTo;

    /**
     * Pin at the map centre; callers swap its background or drawable animation to show the picking
     * step, and showMapCenterIcon hides it.
     */
    @BindView(R.id.ic_map_start_position)
    ImageView mCenterIcon;

    /**
     * 从LocationActivity中返回数据
     */
    public static final int ROUTE_TYPE_FROM = 1;
    /**
     * Request code for picking the destination; it differs from ROUTE_TYPE_FROM so the result
     * handler can tell which end a returned location belongs to.
     */
    public static final int ROUTE_TYPE_TO = 2;

    /**
     * Receives the chosen go time and the submit or modify requests.
     */
    private HomePresenter mHomePresenter;

    /**
     * Null until setmOptionListener is called; while it is null, tapping the start or end field
     * does nothing.
     */
    private OnCreateOrderOptionListener mOptionListener;

    /**
     * Holds every selection made here and builds the submit and modify parameters from them.
     */
    private HomeModel mHomeModel;

    /**
     * Reads the model once from the presenter, so mHomeModel always refers to the model the
     * presenter held at construction.
     */
    public OrderCreateHolder(View convertView, HomePresenter homePresenter) {
        super(convertView);
        this.mHomePresenter = homePresenter;
        mHomeModel = homePresenter.getModel();
        initViews();
    }

    private void initViews() {

    }

    /**
     * One handler for all the listed ids; the branch is picked by comparing view.getId() with each
     * id in turn.
     */
    @OnClick({R.id.route_from, R.id.route_to, R.id.route_person, R.id.go_time, R.id.go_remark, R.id.map_lokuang, R
            .id.map_location, R.id
            .tv_user_rule, R
                      .id.btn_cancel_order, R.id.btn_submit_order})
    void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.route_from) {// 起点
            Intent from = new Intent(getContext(), LocationActivity.class);
            // The "route" extra tells LocationActivity which end is being picked: "from" here and
            // "to" for the destination.
            from.putExtra("route", "from");

            if (mOptionListener != null) {
                // The holder cannot start an activity for a result itself, so the Intent goes to
                // the listener with the request code that marks the start point.
                mOptionListener.startActivityForResult_(from, ROUTE_TYPE_FROM);
            }

        } else if (viewId == R.id.route_to) {// 终点
            Intent to = new Intent(getContext(), LocationActivity.class);
            to.putExtra("route", "to");
            if (mOptionListener != null) {
                mOptionListener.startActivityForResult_(to, ROUTE_TYPE_TO);
            }

        } else if (viewId == R.id.route_person) {// 乘车人选择
            // On selection the label, the model's passenger count and the shown total are all
            // updated, since the total depends on the passenger number.
            final PersonSelectDialogViewHolder holderPersonSelect = new PersonSelectDialogViewHolder();
            holderPersonSelect.setOnPersonSelectListener(new PersonSelectDialogViewHolder.OnPersonSelectListener() {
                @Override
                public void onPersonSelected(int personNum, String info) {
                    mPerson.setText(info);
                    mHomeModel.setPersonSelected(personNum);
                    updateShowTotalAmount();
                }
            });
            Dialogger.newDialog(getContext()).holder(holderPersonSelect).gravity(Gravity.BOTTOM).show();

        } else if (viewId == R.id.go_time) {// 出发时间选择
            final GoTimeSelectDialogViewHolder holderGoTime = new GoTimeSelectDialogViewHolder();
            holderGoTime.setOnDateTimeSelectedListener(new GoTimeSelectDialogViewHolder.OnDateTimeCommitClickListener
                    () {
                // Picking a time moves the process to STATE_WAIT_SUBMIT and shows the bottom
                // layout, which also refreshes the total.
                @Override public void onDateTimeSelected(GoTimeSelectDialogViewHolder timeHolder) {
                    mGoTime.setText(timeHolder.getSelectedTimeString());
                    mHomePresenter.setGoTime(holderGoTime.getSelectedTime());
                    AppProcessState.setState(AppProcessState.STATE_WAIT_SUBMIT);
                    showBottomSubmitLayout(true);
                }
            });
            Dialogger.newDialog(getContext()).holder(holderGoTime).gravity(Gravity.BOTTOM).show();

        } else if (viewId == R.id.go_remark) {// 备注
            List<OrderRemarkTag> selectedRemarkTags = mHomeModel.getSelectedRemarkTags();
            String flightNumber = mHomePresenter.getModel().getFlightNumber();
            // The dialog is seeded with the tags and flight number already chosen, so reopening it
            // shows the earlier choices.
            final GoRemarkDialogViewHolder remarkDialogViewHolder = new GoRemarkDialogViewHolder(selectedRemarkTags, flightNumber);
            remarkDialogViewHolder.setOnRemarkTagSelectListener(new GoRemarkDialogViewHolder.OnRemarkTagSelectListener() {
                @Override public void onRemarkTagSelected(List<OrderRemarkTag> selectedTags, String flightNumber) {
                    mHomeModel.setRemarkTags(selectedTags, flightNumber);
                    // The label is read back from the model after the update, so it shows the
                    // model's combined remark text rather than the raw tags.
                    mGoRemark.setText(mHomeModel.getGoRemarkMessage());
                }
            });
            Dialogger.newDialog(getContext()).holder(remarkDialogViewHolder).gravity(Gravity.BOTTOM).show();

        } else if (viewId == R.id.map_lokuang) {// 地图路况
            // The selected state is toggled first and the new state is then passed to the map, so
            // the button look and the traffic layer stay in step.
            view.setSelected(!view.isSelected());
            Baidu.getInstance().setTrafficEnabled(view.isSelected());

        } else if (viewId == R.id.map_location) {// 切换定位
            Baidu.getInstance().moveToLocation();

        } else if (viewId == R.id.tv_user_rule) {// 用车服务协议
            AboutActivity.startActivity(getContext(), R.string.user_rule, AppConfig.DOCUMENT_USER_RULE);

        } else if (viewId == R.id.btn_cancel_order) {// 取消订单
            // Without stored order info the order has not been submitted yet, so cancel clears the
            // form; with it, cancel only drops the pending edits and returns to the order detail
            // state.
            if (!AppDataUtil.hasOrderInfo()) {
                showInitialViews();
                mHomeModel.cancelOrderSubmited();
            } else {// 取消修改
                AppProcessState.setState(AppProcessState.STATE_SUBMITED_WAIT_DISPATCH);
                // 显示订单详情页面
                mHomePresenter.getView().orderStateUpdate(null, AppDataUtil.getmOrderInfo());
                mHomeModel.resetOrderDataAfterCancelModifyOrder();
            }

        } else if (viewId == R.id.btn_submit_order) {// 确认提交订单或修改
            // If either end is outside the free service area the user must confirm first, and the
            // confirm dialog's right button leads to the same submitOrModifyOrder call; only when
            // both ends are free is the order sent at once.
            if (!mHomeModel.isFreeServiceFrom() || !mHomeModel.isFreeServiceTo()) {
                showNotFreeServiceConfirmDialog();
            } else { // 提交订单
                submitOrModifyOrder();
            }
        }
    }

    /**
     * Returns the panel to the first step: placeholders go back into destination, passenger, time
     * and remark, and the total is blanked. Both the option and bottom layouts are hidden, the
     * state is set to STATE_SET_ADDRESS_FROM, and the map is cleared of extra overlays and moved
     * to the current location. The start address text is left as it is.
     */
    public void showInitialViews() {
        // 重置终点地址
        mRouteTo.setText(R.string.home_route_to);
        mCenterIcon.setBackgroundResource(R.drawable.ic_map_start_position_1);
        // 重置下站点和乘车人、出发时间
        mPerson.setText(R.string.go_person);
        mGoTime.setText(R.string.go_time);
        mGoRemark.setText(R.string.go_remark);
        mTvOrderTotalAmount.setText("");

        showCreateOrderOtherOptions(false);
        showBottomSubmitLayout(false);
        AppProcessState.setState(AppProcessState.STATE_SET_ADDRESS_FROM);
        // 移除线路图标
        Baidu.getInstance().clearOtherOverlay();
        Baidu.getInstance().moveToLocation();
    }

    // 根据选择乘车人数和站点计算总费用
    private void updateShowTotalAmount() {
        // String.valueOf prints the float as it is, so a total of 35 shows as "35.0".
        float orderMoney = mHomeModel.getTotalAmount();
        mTvOrderTotalAmount.setText(String.valueOf(orderMoney));
    }

    // 开始动画
    public void startMapCenterIconAnimation(@DrawableRes int drawableRes, boolean needRepeat) {
        // Delegates to ViewUtil; needRepeat decides whether the animation loops.
        ViewUtil.getInstance().startDrawableAnimation(mCenterIcon, drawableRes, needRepeat);
    }

    public void setMapCenterIconBackground(@DrawableRes int bgRes) {
        mCenterIcon.setBackgroundResource(bgRes);
    }

    public void showCreateOrderOtherOptions(boolean show) {
        // Hiding only changes visibility; the texts keep their values for the next time the
        // options are shown.
        mCreateOrderOtherOptions.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            String goPerson = AppDataUtil.parsePersonNum(mHomeModel.getPersonNum());
            String goTime = DateUtil.getDate(mHomeModel.getGoTime(), "yyyy/MM/dd HH:mm");
            String remarkMsg = mHomeModel.getGoRemarkMessage();
            // Each value from the model replaces the text only when it is non-empty, so an unset
            // field keeps its placeholder or earlier text.
            if (!TextUtils.isEmpty(goPerson)) {
                mPerson.setText(goPerson);
            }
            if (!TextUtils.isEmpty(goTime)) {
                mGoTime.setText(goTime);
            }
            if (!TextUtils.isEmpty(remarkMsg)) {
                mGoRemark.setText(remarkMsg);
            }
            // Both address objects are dereferenced without a check, so the model must hold them
            // whenever the options are shown.
            String addressFrom = mHomeModel.getAddressFrom().getAddress();
            String addressTo = mHomeModel.getAddressTo().getAddress();
            if (!TextUtils.isEmpty(addressFrom)) {
                mRouteFrom.setText(addressFrom);
            }
            if (!TextUtils.isEmpty(addressTo)) {
                mRouteTo.setText(addressTo);
            }
        }
    }

    public void showBottomSubmitLayout(boolean show) {
        // The labels are set even when hiding, so they are already right the next time the layout
        // appears.
        mBottomOrderLayout.setVisibility(show ? View.VISIBLE : View.GONE);

        if (!AppDataUtil.hasOrderInfo()) {// 没有orderInfo，说明是还没有提交订单
            mBtnSubmitOrder.setText(R.string.sure_to_submit);
            mBtnCancelOrder.setText(R.string.cancel_order);
        } else {
            // With stored order info the buttons switch to confirm-modify and cancel-modify,
            // matching the branches taken in onViewClick.
            mBtnSubmitOrder.setText(R.string.sure_to_modify);
            mBtnCancelOrder.setText(R.string.cancel_modify);
        }
        if (show) {
            // The total is recomputed only when the layout becomes visible.
            updateShowTotalAmount();
        }
    }

    // 提示不在服务区，警告信息对话框
    private void showNotFreeServiceConfirmDialog() {
        boolean isFreeFrom = mHomeModel.isFreeServiceFrom();
        boolean isFreeTo = mHomeModel.isFreeServiceTo();
        // Builds the list of ends outside the service area: only the start gives the address_from
        // string, only the end gives address_to, and both give address_from + "、" + address_to.
        String from = "";
        if (!isFreeFrom) { //出发地不可服务
            from += getContext().getResources().getString(R.string.address_from);
        }
        if (!isFreeTo) { // 到达地不可服务
            if (!TextUtils.isEmpty(from)) {
                from += "、" + getContext().getResources().getString(R.string.address_to);
            } else {
                from += getContext().getResources().getString(R.string.address_to);
            }
        }
        // 组合的不在服务区提示语句
        String message = getContext().getResources().getString(R.string.not_in_free_service_alert, from);
        Resources res = getContext().getResources();
        // The left button reads cancel-submit and the right one sure-submit; only the right one
        // submits, and the dialog is shown non-cancelable so one of them must be tapped.
        NeedConfirmDialogHolder confirmDialogHolder = new NeedConfirmDialogHolder(R.drawable.ic_warning,
                message, res.getString(R.string.cancel_submit_order),
                res.getString(R.string.sure_submit_order));
        // 设置监听器
        confirmDialogHolder.setmConfirmListener(new NeedConfirmDialogHolder.OnConfirmListener() {
            @Override public void onLeftClick() {

            }

            @Override public void onRightClick() {
                submitOrModifyOrder();
            }
        });
        // Dialog 显示
        Dialogger.newDialog(getContext()).holder(confirmDialogHolder).gravity(Gravity.CENTER).cancelable(false).show();
    }

    // 提交订单或者是修改订单
    private void submitOrModifyOrder() {
        // The presence of stored order info decides between a new order and a change, the same
        // test that sets the button labels in showBottomSubmitLayout.
        if (!AppDataUtil.hasOrderInfo()) { // 提交订单
            mHomePresenter.submitOrder(mHomeModel.getSubmitOrderParam());
        } else { // 修改订单
            // 发送提交或者修改订单请求
            mHomePresenter.modifyOrder(mHomeModel.getModifyOrderParam());
        }
    }

    public void showMapCenterIcon(boolean show) {
        mCenterIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Goes through setText, which ignores a null view.
     */
    public void setAddressFrom(String addressFrom) {
        setText(mRouteFrom, addressFrom);
    }

    public void setAddressTo(String addressTo) {
        setText(mRouteTo, addressTo);
    }

    /**
     * Guards against a null view, so the call does nothing instead of throwing.
     */
    private void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off start and end picking.
     */
    public void setmOptionListener(OnCreateOrderOptionListener mOptionListener) {
        this.mOptionListener = mOptionListener;
    }

    /**
     * Implemented by a host that can start activities; it receives the LocationActivity Intent
     * with ROUTE_TYPE_FROM or ROUTE_TYPE_TO as the request code.
     */
    public interface OnCreateOrderOptionListener {
        void startActivityForResult_(Intent intent, int requestCode);
    }

}
