/*
 * Connects DriverResultFragment's fields to views found under a given root and sends clicks on
 * three views to the fragment's single onViewClick. The constructor looks up ten required views
 * and casts each to its field's type. It keeps the three clickable views in fields so unbind can
 * detach their listeners. unbind clears every field and listener and may run only once per
 * instance.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class DriverResultFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks this binding as already
   * cleared.
   */
  private DriverResultFragment target;

  private View view2131558579;

  private View view2131558673;

  private View view2131558678;

  @UiThread
  public DriverResultFragment_ViewBinding(final DriverResultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view has a
    // different type.
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.result_status, "field 'mStatus'", TextView.class);
    target.mDriverStatus = Utils.findRequiredViewAsType(source, R.id.result_driver_status, "field 'mDriverStatus'", ImageView.class);
    target.mDriverName = Utils.findRequiredViewAsType(source, R.id.result_driver_name, "field 'mDriverName'", TextView.class);
    target.mDriverNum = Utils.findRequiredViewAsType(source, R.id.result_driver_num, "field 'mDriverNum'", TextView.class);
    target.mDrivingStatus = Utils.findRequiredViewAsType(source, R.id.result_driving_status, "field 'mDrivingStatus'", ImageView.class);
    target.mDrivingNum = Utils.findRequiredViewAsType(source, R.id.result_driving_num, "field 'mDrivingNum'", TextView.class);
    target.mDrivingOwner = Utils.findRequiredViewAsType(source, R.id.result_driving_owner, "field 'mDrivingOwner'", TextView.class);
    target.mDrivingPPColor = Utils.findRequiredViewAsType(source, R.id.result_driving_pp_color, "field 'mDrivingPPColor'", TextView.class);
    target.mDrivingDate = Utils.findRequiredViewAsType(source, R.id.result_driving_date, "field 'mDrivingDate'", TextView.class);
    // The commit view is both a field and a click target. It is found once, cast for the field,
    // and then reused for the listener.
    target.mCommit = Utils.castView(view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClick'"), R.id.commit, "field 'mCommit'", TextView.class);
    view2131558579 = view;
    // The debouncing listener ignores clicks that come too soon after another and passes the
    // clicked view on, so onViewClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two rows only take clicks, so they are kept as plain View references with no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.item_driver_license, "method 'onViewClick'");
    view2131558673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_driving_license, "method 'onViewClick'");
    view2131558678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverResultFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatus = null;
    target.mDriverStatus = null;
    target.mDriverName = null;
    target.mDriverNum = null;
    target.mDrivingStatus = null;
    target.mDrivingNum = null;
    target.mDrivingOwner = null;
    target.mDrivingPPColor = null;
    target.mDrivingDate = null;
    target.mCommit = null;

    // Removing the listeners drops their anonymous classes' references to the fragment.
    view2131558579.setOnClickListener(null);
    view2131558579 = null;
    view2131558673.setOnClickListener(null);
    view2131558673 = null;
    view2131558678.setOnClickListener(null);
    view2131558678 = null;
  }
}
