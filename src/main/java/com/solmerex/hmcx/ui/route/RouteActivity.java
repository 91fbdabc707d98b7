/*
 * Titled screen that hosts the route list and picks its content once. When AppConfig reports a
 * driver client it places DriverRouteFragment into R.id.fragment_container; otherwise it places
 * CustomerRouteFragment there.
 */
package com.solmerex.hmcx.ui.route;

import android.support.v4.app.Fragment;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.ui.route.customer.CustomerRouteFragment;
import com.solmerex.hmcx.ui.route.driver.DriverRouteFragment;

import galsazo.mvp.MvpBinder;

@BindTitle(2131099958)
@MvpBinder
public class RouteActivity extends BackTitleActivity {

  @Override public int initTitle() {
    return R.string.route_title;
  }

  @Override public int initLayoutResId() {
    return R.layout.activity_route;
  }

  @Override public void onViewCreated() {
    super.onViewCreated();
    // A recreated activity (e.g. after rotation) keeps the fragment that was restored.
    if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
      return;
    }
    Fragment fragment = null;
    if (AppConfig.isDriverClient()) {
      fragment = new DriverRouteFragment();
    } else {
      fragment = new CustomerRouteFragment();
    }
    // commit() is carried out asynchronously, so the fragment cannot be found in the container
    // right after this call.
    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
  }
}
