/*
 * Connects a ShareQrCodeDialogHolder to its icon image and to a cancel view whose taps go to
 * onViewClick.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class ShareQrCodeDialogHolder_ViewBinding implements Unbinder {
    private ShareQrCodeDialogHolder target;

    private View view2131624516;

    @UiThread
    public ShareQrCodeDialogHolder_ViewBinding(final ShareQrCodeDialogHolder target, View source) {
        this.target = target;

        View view;
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        // The cancel view is bound only to a method, so the holder has no field for it.
        // view2131624516 is its sole reference and exists so that unbind can remove the listener
        // that captures the holder.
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
        ShareQrCodeDialogHolder target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;

        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
