/*
 * Fills a detail panel for one DingDan and forwards its button taps. bindData stores the order and
 * renders it through onBindData, which sets avatar, remark, name, time, people count, route,
 * amount and payment label. It also shows or hides the action views by state. Taps on four views
 * go through onViewClick to the EventListener given to setListener. The route switch hides the
 * route block while it is checked.
 */
package com.solmerex.hmcx.ui.home.driver;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.util.DateUtil;
import com.solmerex.hmcx.widget.BaseWidgetHolder;

public class DingDanWidgetHolder extends BaseWidgetHolder {


    /**
     * Has one callback per clickable view: call to onCallClick, nav to onNavClick,
     * dingdan_detail_jiedaochengke to onGetInClick, and commit to onFinishClick.
     */
    public interface EventListener {

        void onCallClick();

        void onFinishClick();

        void onGetInClick();

        void onNavClick();
    }

    @BindView(R.id.dingdan_detail_route_switch)
    CheckBox mSwitch;
    @BindView(R.id.dingdan_detail_customer_head)
    SimpleDraweeView mHead;
    @BindView(R.id.dingdan_detail_customer_name)
    TextView mName;
    @BindView(R.id.dingdan_detail_customer_time)
    TextView mTime;
    @BindView(R.id.dingdan_detail_customer_beizu)
    TextView mBeiZhu;
    @BindView(R.id.dingdan_detail_call)
    View mCall;
    @BindView(R.id.dingdan_detail_call_bg)
    ProgressBar mCallBg;
    @BindView(R.id.dingdan_detail_route)
    View mRoute;
    @BindView(R.id.dingdan_detail_route_from)
    TextView mRouteFrom;
    @BindView(R.id.dingdan_detail_route_target)
    TextView mRouteTarget;
    @BindView(R.id.dingdan_detail_money)
    TextView mRouteMoney;
    @BindView(R.id.dingdan_detail_jiedaochengke)
    View mJieDaoChengKe;
    @BindView(R.id.dingdan_detail_pay_status)
    TextView mPayStatus;
    @BindView(R.id.dingdan_detail_commit)
    View mCommit;
    /**
     * Null until setListener is called; taps before that are dropped.
     */
    private EventListener mListener;
    private DingDan mDingDan;

    public DingDanWidgetHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Checked hides the route with GONE, and unchecked shows it again. Binding never touches
        // the switch, so the route's visibility carries over from one bindData to the next.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mRoute.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Keeps the order for getData before rendering it.
     */
    public void bindData(DingDan data) {
        mDingDan = data;
        onBindData(data);
    }

    public DingDan getData() {
        return mDingDan;
    }

    protected void onBindData(DingDan data) {
        ApiUtil.setImageUrl(mHead, data.getAccount().getHeadImage());
        mBeiZhu.setText(data.getLogistBill().getRemark());
        // Reset on every bind so that only STATUS_CODE_1 ends with the call background visible.
        mCallBg.setVisibility(View.INVISIBLE);
        // Each state sets its own view visibilities. A state other than codes 1 to 3 matches no
        // branch, so mJieDaoChengKe, mPayStatus and mCommit keep what the previous bind left.
        // STATUS_CODE_3 hides mJieDaoChengKe but does not reset its enabled flag.
        if (data.getState() == DingDan.STATUS_CODE_1) {
            mCallBg.setVisibility(View.VISIBLE);
            mJieDaoChengKe.setEnabled(false);
            mJieDaoChengKe.setVisibility(View.VISIBLE);
            mPayStatus.setVisibility(View.GONE);
            mCommit.setVisibility(View.GONE);
        } else if (data.getState() == DingDan.STATUS_CODE_2) {
            mJieDaoChengKe.setVisibility(View.VISIBLE);
            mPayStatus.setVisibility(View.GONE);
            mCommit.setVisibility(View.GONE);
            mJieDaoChengKe.setEnabled(true);
        } else if (data.getState() == DingDan.STATUS_CODE_3) {
            mJieDaoChengKe.setVisibility(View.GONE);
            mPayStatus.setVisibility(View.VISIBLE);
            mCommit.setVisibility(View.VISIBLE);
        }
        mName.setText(data.getRealName());

        // The start time is formatted as "MM-dd HH:mm" and passed with the people count into the
        // time_people_count string resource.
        mTime.setText(getContext().getString(R.string.time_people_count,
                DateUtil.getDate(data.getLogistBill().getStartTime(), "MM-dd HH:mm"), data.getPeopelNum()));

        setRouteMoney(data.getAmount());
        mRouteFrom.setText(data.getLogistBill().getRouteFrom());
        mRouteTarget.setText(data.getLogistBill().getRouteTarget());
        // The selected state follows isPayed, and the label is one of two fixed texts picked by
        // the same flag.
        mPayStatus.setSelected(data.isPayed());
        mPayStatus.setText(data.isPayed() ? "已付款" : "等待付款");

    }


    @OnClick({R.id.dingdan_detail_call, R.id.dingdan_detail_nav, R.id.dingdan_detail_jiedaochengke, R.id.dingdan_detail_commit})
    void onViewClick(View view) {
        // With no listener every tap is ignored. An id outside the four cases also does nothing.
        if (mListener != null) {
            switch (view.getId()) {
                case R.id.dingdan_detail_call:
                    mListener.onCallClick();
                    break;
                case R.id.dingdan_detail_nav:
                    mListener.onNavClick();
                    break;
                case R.id.dingdan_detail_jiedaochengke:
                    mListener.onGetInClick();
                    break;
                case R.id.dingdan_detail_commit:
                    mListener.onFinishClick();
                    break;
            }
        }
    }

    /**
     * This is public so the amount can be updated apart from a full bind. Float concatenation
     * gives, for example, 12.5f as "12.5元" and 30f as "30.0元".
     */
    public void setRouteMoney(float money) {
        mRouteMoney.setText(money + "元");
    }

    public void setListener(EventListener listener) {
        mListener = listener;
    }
}
