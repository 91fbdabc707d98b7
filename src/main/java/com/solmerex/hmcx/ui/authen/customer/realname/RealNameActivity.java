/*
 * Screen shell for the real-name flow that gives the back-title base activity its title string and
 * the activity_real_name layout, and nothing else.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(R.string.realname_title)
@MvpBinder
public class RealNameActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.realname_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_real_name;
    }
}
