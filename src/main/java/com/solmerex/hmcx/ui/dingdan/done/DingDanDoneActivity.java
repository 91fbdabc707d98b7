/*
 * Activity whose only own behavior is returning its layout resource; everything else comes from
 * AbsActivity.
 */
package com.solmerex.hmcx.ui.dingdan.done;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.AbsActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder public class DingDanDoneActivity extends AbsActivity {


  @Override
  public int initLayoutResId() {
    return R.layout.activity_ding_dan_done;
  }
}
