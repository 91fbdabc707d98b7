/*
 * Screen with a back title bar, using the contact_title string as its title and
 * activity_search_poi as its layout.
 */
package com.solmerex.hmcx.ui.searchpoi;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(2131099713)
@MvpBinder
public class SearchPoiActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.contact_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_search_poi;
    }
}
