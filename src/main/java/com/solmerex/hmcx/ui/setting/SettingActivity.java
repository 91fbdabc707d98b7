/*
 * Hosts the settings screen with a back title bar. The title setting_title is given both by the
 * BindTitle annotation and by initTitle, and the layout is activity_setting.
 */
package com.solmerex.hmcx.ui.setting;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@MvpBinder
@BindTitle(R.string.setting_title)
public class SettingActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.setting_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_setting;
    }
}
