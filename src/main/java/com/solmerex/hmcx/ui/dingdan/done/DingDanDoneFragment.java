/*
 * Fragment that MvpBinder wires to this package's model and presenter implementations; it only
 * supplies its layout and adds no view behavior of its own.
 */
package com.solmerex.hmcx.ui.dingdan.done;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(
    model = DingDanDoneModelImpl.class, presenter = DingDanDonePresenterImpl.class)
public class DingDanDoneFragment extends BaseFragment<DingDanDonePresenter>
    implements DingDanDoneView {

  @Override
  public int initLayoutResId() {
    return R.layout.fragment_ding_dan_done;
  }
}
