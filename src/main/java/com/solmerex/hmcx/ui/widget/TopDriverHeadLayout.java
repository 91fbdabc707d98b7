/*
 * A LinearLayout of driver entries: setDrivers stores the list and update rebuilds one inflated
 * child per non-null DriverOrder, showing its avatar and name. The entry at mCurrentIndex is drawn
 * in the accent color and the others in white. Tapping a child reads its DriverOrder from the tag,
 * makes it current, rebuilds, then notifies the OnDriverSelectListener. mCurrentIndex starts at 0
 * and neither setDrivers nor clear resets it, so an earlier selection carries over to a new list.
 */
package com.solmerex.hmcx.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DriverOrder;
import com.solmerex.hmcx.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TopDriverHeadLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Kept by reference, not copied, so clear() also empties the list the caller passed to
     * setDrivers.
     */
    private List<DriverOrder> mDrivers;

    /**
     * Position in mDrivers of the highlighted entry, 0 by default; onClick sets it to -1 if the
     * tapped order is no longer in the list, and then no entry is highlighted.
     */
    private int mCurrentIndex;

    private LayoutInflater mInflater;

    private OnDriverSelectListener mSelectListener;

    public TopDriverHeadLayout(Context context) {
        this(context, null);
    }

    public TopDriverHeadLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopDriverHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
    }

    private void test() {
        mDrivers = new ArrayList<>();
        mDrivers.add(new DriverOrder());
        mDrivers.add(new DriverOrder());
        mDrivers.add(new DriverOrder());
        update();
    }

    /**
     * Replaces the list and rebuilds immediately; if the old mCurrentIndex is past the new list's
     * end, no entry is highlighted.
     */
    public void setDrivers(List<DriverOrder> drivers) {
        this.mDrivers = drivers;
        update();
    }

    /**
     * Empties the held list in place and removes the children directly, without going through
     * update.
     */
    public void clear() {
        if (mDrivers != null) {
            mDrivers.clear();
        }
        removeAllViews();
    }

    private void update() {
        // Views are rebuilt from scratch each time so the selected index colors are applied again;
        // an empty or null list leaves none.
        removeAllViews();
        if (mDrivers == null || mDrivers.isEmpty()) return;

        // One LayoutParams object is shared by all children: 50 pixel margins on the left and
        // right (raw pixels, not dp) and full parent height.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        layoutParams.leftMargin = 50;
        layoutParams.rightMargin = 50;

        for (int i = 0; i < mDrivers.size(); i++) {
            DriverOrder driverOrder = mDrivers.get(i);
            // i is the list position counting null entries too, so it matches the value indexOf
            // returns in onClick.
            View view = getDriverView(driverOrder, i);
            if (view != null) {
                // The tag carries the DriverOrder, so onClick can recover it from the tapped view
                // alone.
                view.setTag(driverOrder);
                view.setOnClickListener(this);
                addView(view, layoutParams);
            }
        }

        invalidate();
    }

    private View getDriverView(DriverOrder driverOrder, int index) {
        View view = null;
        if (driverOrder != null) {
            // Inflated with no parent; the layout params come from the addView call in update.
            view = mInflater.inflate(R.layout.layout_top_driver_head_view, null);
            SimpleDraweeView driverHead = (SimpleDraweeView) view.findViewById(R.id.top_driver_head);
            TextView driverName = (TextView) view.findViewById(R.id.top_driver_name);
            View bottomLineV = view.findViewById(R.id.top_driver_line);
            //设置选中状态
            if (index == mCurrentIndex) {
                int color = getResources().getColor(R.color.colorAccent);
                bottomLineV.setBackgroundColor(color);
                driverName.setTextColor(color);
            } else {
                int color = getResources().getColor(R.color.white);
                bottomLineV.setBackgroundColor(color);
                driverName.setTextColor(color);
            }
            ViewUtil.getInstance().showPicWithRelativePath(driverHead, driverOrder.driverCardImage);
            // Requires driverOrder.account to be set, because its truename is read directly.
            driverName.setText(driverOrder.account.truename);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        DriverOrder driverOrder = (DriverOrder) v.getTag();
        // indexOf compares with equals, so if two entries are equal the first one's position
        // becomes current.
        mCurrentIndex = mDrivers.indexOf(driverOrder);
        // Every child is rebuilt before the listener runs, so the new highlight is already shown
        // and the tapped view v is no longer in the layout.
        update();
        if (mSelectListener != null) {
            mSelectListener.onDriverSelect(driverOrder);
        }
    }

    public void setSelectListener(OnDriverSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * Called after each tap with the tapped DriverOrder, once the strip has been redrawn.
     */
    public interface OnDriverSelectListener {
        void onDriverSelect(DriverOrder driverOrder);
    }

}
