/*
 * Screen that shows leave records under a back-title bar; it only supplies its layout resource.
 */
package com.solmerex.hmcx.ui.leave.record;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder
public class AskLeaveRecordActivity extends BackTitleActivity {

    @Override
    public int initLayoutResId() {
        return R.layout.activity_ask_leave_record;
    }
}
