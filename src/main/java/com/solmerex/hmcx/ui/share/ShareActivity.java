/*
 * Hosts the share screen as a back-titled activity that supplies its title string and layout, with
 * MVP binding applied through annotations.
 */
package com.solmerex.hmcx.ui.share;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(2131099990)
@MvpBinder
public class ShareActivity extends BackTitleActivity {
    @Override
    public int initTitle() {
        return R.string.share_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_share;
    }
}
