/*
 * Looks up the head view in an inflated layout, assigns it to MapCustomerIcon.mHead, and clears
 * that field again when unbind is called.
 */
package com.solmerex.hmcx.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class MapCustomerIcon_ViewBinding implements Unbinder {
    private MapCustomerIcon target;

    @UiThread
    public MapCustomerIcon_ViewBinding(MapCustomerIcon target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or it has another
        // type, so a mismatched layout fails here at bind time.
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapCustomerIcon target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHead = null;
    }
}
