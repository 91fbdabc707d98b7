// Stand-in for AndroidPicker's WheelPicker (the real one is a popup): builds its wheels once, as a
// view without a parent, for the caller to place.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract class WheelPicker {

    protected final Activity activity;
    protected int textColorNormal = 0xFFBBBBBB;
    protected int textColorFocus = 0xFF0288CE;
    protected int textSize = 16;
    private View mContentView;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Applies to wheels built after the call. */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    /** In sp; applies to wheels built after the call. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public Context getContext() {
        return activity;
    }

    public View getContentView() {
        if (mContentView == null) {
            mContentView = makeCenterView();
        }
        return mContentView;
    }

    protected abstract View makeCenterView();
}
