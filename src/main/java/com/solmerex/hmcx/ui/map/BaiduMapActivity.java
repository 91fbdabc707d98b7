/*
 * Activity shell for the map screen; it only supplies the activity_baidu_map layout to
 * AbsActivity.
 */
package com.solmerex.hmcx.ui.map;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.AbsActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder
public class BaiduMapActivity extends AbsActivity {

    @Override
    public int initLayoutResId() {
        return R.layout.activity_baidu_map;
    }

}
