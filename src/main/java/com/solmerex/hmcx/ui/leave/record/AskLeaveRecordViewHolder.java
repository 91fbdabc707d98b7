/*
 * Fills one leave-history row: title, a time range, reason, an optional rejection note, and a
 * status label whose text and colour follow the record's state flags. The flags are tested in a
 * fixed order, so one label wins when several flags are set.
 */
package com.solmerex.hmcx.ui.leave.record;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.AskLeaveHistory;
import com.solmerex.hmcx.ui.base.BaseViewHolder;
import com.solmerex.hmcx.util.DateUtil;

public class AskLeaveRecordViewHolder extends BaseViewHolder<AskLeaveHistory> {
    /**
     * Pattern passed to DateUtil.getDate for both the begin and the end time.
     */
    private static final String DATE_FORMAT = "MM/dd HH时mm分";

    @BindView(R.id.ask_leave_title)
    TextView mTitle;
    @BindView(R.id.ask_leave_status)
    TextView mStatus;
    @BindView(R.id.ask_leave_time)
    TextView mTime;
    @BindView(R.id.ask_leave_reason)
    TextView mReason;
    @BindView(R.id.ask_leave_reject_divider)
    View mDivider;
    @BindView(R.id.ask_leave_reject_reason)
    TextView mRejectReason;

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_ask_leave_item;
    }

    @Override
    protected void onBindData(AskLeaveHistory data) {
        super.onBindData(data);
        mTitle.setText(data.getTitle());
        // The two formatted times are joined by a single space, begin first.
        mTime.setText(String.format("%s %s",
                DateUtil.getDate(data.getBeginTime(), DATE_FORMAT),
                DateUtil.getDate(data.getEndTime(), DATE_FORMAT)));
        mReason.setText(data.getReason());

        // Each branch sets both views, so what the row shows does not depend on what it showed
        // before.
        if (data.isReject()) {
            mDivider.setVisibility(View.VISIBLE);
            mRejectReason.setVisibility(View.VISIBLE);
            String reason = data.getRejectReason();
            // A null or empty rejection reason shows a row of dots instead of blank text.
            mRejectReason.setText(TextUtils.isEmpty(reason) ? "......" : reason);
        } else {
            mDivider.setVisibility(View.GONE);
            mRejectReason.setVisibility(View.GONE);
        }

        // Reviewed is tested first, so a record that is both reviewed and rejected gets a reviewed
        // label; inside that branch isValid picks between the two labels.
        if (data.isReviewed()) {
            mStatus.setTextColor(getContext().getResources().getColor(R.color.textColorHint));
            if (data.isValid()) {
                mStatus.setText("已销假");
            } else {
                mStatus.setText("已通过");
            }
        } else if (data.isSubmitReivew()) {
            mStatus.setTextColor(getContext().getResources().getColor(R.color.textColorSubmit));
            mStatus.setText("审批中");
        } else if (data.isReject()) {
            mStatus.setTextColor(getContext().getResources().getColor(R.color.textColorReject));
            mStatus.setText("被驳回");
        }
    }
}
