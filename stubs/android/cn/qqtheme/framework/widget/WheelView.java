// Stand-in for AndroidPicker's WheelView (not served anywhere; the real one is a ListView): draws
// five rows around the selected item; a drag moves the selection a row at a time and a tap on a row
// selects it. Every change of selection, setItems included, is reported at once.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WheelView extends View {

    private static final int OFFSET = 2;

    private final List<String> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedIndex;
    private int mTextColorNormal = 0xFFBBBBBB;
    private int mTextColorFocus = 0xFF0288CE;
    private float mTextSize;
    private LineConfig mLineConfig = new LineConfig();
    private OnWheelListener mOnWheelListener;
    private float mDownY;
    private boolean mDragged;

    public interface OnWheelListener {
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }

    /**
     * Only the visibility switch is kept, and the lines are always drawn in the focus text colour;
     * AndroidPicker's LineConfig also sets colour, thickness and similar, which this stub lacks.
     */
    public static class LineConfig {
        private boolean mVisible = true;

        public void setVisible(boolean visible) {
            mVisible = visible;
        }
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
    }

    public void setTextColor(int focusColor) {
        mTextColorFocus = focusColor;
        invalidate();
    }

    public void setTextColor(int normalColor, int focusColor) {
        mTextColorNormal = normalColor;
        mTextColorFocus = focusColor;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(int sp) {
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        requestLayout();
    }

    public void setLineConfig(LineConfig config) {
        mLineConfig = config;
        invalidate();
    }

    /** An empty list is refused, as in AndroidPicker. */
    public void setItems(List<String> items) {
        if (items == null || items.isEmpty()) {
            throw new IllegalArgumentException("data are empty");
        }
        mItems.clear();
        mItems.addAll(items);
        select(0, false);
    }

    public void setItems(String[] items) {
        setItems(Arrays.asList(items));
    }

    public void setOnWheelListener(OnWheelListener listener) {
        mOnWheelListener = listener;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < mItems.size()) {
            select(index, false);
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public String getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelectedIndex);
    }

    private void select(int index, boolean isUserScroll) {
        int clamped = Math.max(0, Math.min(index, mItems.size() - 1));
        if (isUserScroll && clamped == mSelectedIndex) {
            return;
        }
        mSelectedIndex = clamped;
        invalidate();
        if (mOnWheelListener != null) {
            mOnWheelListener.onSelected(isUserScroll, mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    private float rowHeight() {
        return mTextSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * (OFFSET * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centreY = getHeight() / 2f;
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = -OFFSET; i <= OFFSET; i++) {
            int index = mSelectedIndex + i;
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            mPaint.setColor(i == 0 ? mTextColorFocus : mTextColorNormal);
            float baseline = centreY + i * row - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mItems.get(index), getWidth() / 2f, baseline, mPaint);
        }
        if (mLineConfig.mVisible) {
            mPaint.setColor(mTextColorFocus);
            canvas.drawLine(0, centreY - row / 2, getWidth(), centreY - row / 2, mPaint);
            canvas.drawLine(0, centreY + row / 2, getWidth(), centreY + row / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each full row of drag moves the selection one step, and the down point shifts by
                // that many rows, so a drag of 2.5 rows selects two rows on and keeps the half row
                // for the next move; unlike AndroidPicker, nothing flings or glides after release.
                int rows = (int) ((mDownY - event.getY()) / row);
                if (rows != 0) {
                    mDragged = true;
                    mDownY -= rows * row;
                    select(mSelectedIndex + rows, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    int rowsFromCentre = Math.round((event.getY() - getHeight() / 2f) / row);
                    if (rowsFromCentre != 0) {
                        select(mSelectedIndex + rowsFromCentre, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
