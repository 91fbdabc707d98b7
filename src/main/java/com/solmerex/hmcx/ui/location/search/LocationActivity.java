/*
 * Screen hosting the location search; it supplies only its layout resource.
 */
package com.solmerex.hmcx.ui.location.search;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.AbsActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder
public class LocationActivity extends AbsActivity {

    @Override
    public int initLayoutResId() {
        return R.layout.activity_location;
    }
}
