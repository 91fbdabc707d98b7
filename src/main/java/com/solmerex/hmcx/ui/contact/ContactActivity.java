/*
 * Contact screen activity: it inflates the contact layout and supplies its title both through the
 * BindTitle annotation and through initTitle.
 */
package com.solmerex.hmcx.ui.contact;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(2131099713)
@MvpBinder
public class ContactActivity extends BackTitleActivity {

    @Override
    public int initTitle(){
        return R.string.contact_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_contact;
    }
}
