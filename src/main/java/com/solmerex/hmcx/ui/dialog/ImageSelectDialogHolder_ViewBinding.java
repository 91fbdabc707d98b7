/*
 * Wires three buttons of an ImageSelectDialogHolder layout (take photo, select photo and cancel)
 * to the holder's onViewClick. None of them is stored in a holder field. The three view fields
 * here exist only so unbind() can detach the listeners added by the constructor.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class ImageSelectDialogHolder_ViewBinding implements Unbinder {
    private ImageSelectDialogHolder target;

    private View view2131624531;

    private View view2131624532;

    private View view2131624516;

    @UiThread
    public ImageSelectDialogHolder_ViewBinding(final ImageSelectDialogHolder target, View source) {
        this.target = target;

        View view;
        // The description names only the method, because no holder field receives this view. The
        // listener is the only link from the view to the holder.
        view = Utils.findRequiredView(source, R.id.image_take_photo, "method 'onViewClick'");
        view2131624531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_select_photo, "method 'onViewClick'");
        view2131624532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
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
        // There are no holder fields to null here, so unbind checks and clears this.target
        // directly and then only detaches the listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131624531.setOnClickListener(null);
        view2131624531 = null;
        view2131624532.setOnClickListener(null);
        view2131624532 = null;
        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
