/*
 * Declares a BackTitleActivity whose title and content come from resources: initTitle returns the
 * message-home title string and initLayoutResId returns the activity_message_home layout.
 */
package com.solmerex.hmcx.ui.message.home;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@MvpBinder
@BindTitle(2131099867)
public class MessageHomeActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.messagehome_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_message_home;
    }
}
