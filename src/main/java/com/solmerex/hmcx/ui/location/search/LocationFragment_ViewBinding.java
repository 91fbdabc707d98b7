/*
 * Binds the location-search screen: an EditText search box, a repeater list, and a cancel control
 * whose clicks go to the fragment's onViewClick(View). The cancel control has no field on the
 * fragment; the binding keeps it only to detach its listener on unbind.
 */
package com.solmerex.hmcx.ui.location.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import galsazo.view.repeat.RepeatView;

public class LocationFragment_ViewBinding implements Unbinder {
    private LocationFragment target;

    private View view2131624516;

    @UiThread
    public LocationFragment_ViewBinding(final LocationFragment target, View source) {
        this.target = target;

        View view;
        target.mSearchBox = Utils.findRequiredViewAsType(source, R.id.location_search_box, "field 'mSearchBox'", EditText.class);
        target.mRepeater = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeater'", RepeatView.class);
        // The description names only the method, because the fragment holds no field for this
        // view.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
        view2131624516 = view;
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
        LocationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchBox = null;
        target.mRepeater = null;

        // Removing the listener drops the fragment reference the cancel view held through it.
        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
