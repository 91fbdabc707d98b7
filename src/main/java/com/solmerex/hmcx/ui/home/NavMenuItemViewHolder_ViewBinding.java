/*
 * Connects a NavMenuItemViewHolder to its icon image and text under source. It attaches no
 * listeners, so unbind only clears the two fields and throws if called twice.
 */
package com.solmerex.hmcx.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class NavMenuItemViewHolder_ViewBinding implements Unbinder {
    private NavMenuItemViewHolder target;

    @UiThread
    public NavMenuItemViewHolder_ViewBinding(NavMenuItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, if the id is missing or the
        // view has the wrong type.
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavMenuItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mText = null;
    }
}
