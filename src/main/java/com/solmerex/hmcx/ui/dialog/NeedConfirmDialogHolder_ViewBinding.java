/*
 * Binds a NeedConfirmDialogHolder. The icon and prompt message are stored in the holder. The
 * cancel and sure buttons are stored and wired to the same onViewClick through debounced click
 * listeners. unbind() nulls all four holder fields, then removes both listeners, and throws if it
 * runs a second time.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class NeedConfirmDialogHolder_ViewBinding implements Unbinder {
    private NeedConfirmDialogHolder target;

    private View view2131624512;

    private View view2131624513;

    @UiThread
    public NeedConfirmDialogHolder_ViewBinding(final NeedConfirmDialogHolder target, View source) {
        this.target = target;

        View view;
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        target.mPromptMsg = Utils.findRequiredViewAsType(source, R.id.prompt_msg, "field 'mPromptMsg'", TextView.class);
        // This dialog uses the ids btn_cancel and btn_sure rather than the cancel and commit ids
        // used by the other dialogs here.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancel' and method 'onViewClick'");
        target.mCancel = Utils.castView(view, R.id.btn_cancel, "field 'mCancel'", TextView.class);
        view2131624512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Cancel and sure share onViewClick. Because DebouncingOnClickListener's enabled flag is
        // shared, tapping sure right after cancel, before the main thread runs the re-enable step,
        // delivers only the cancel tap.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mSure' and method 'onViewClick'");
        target.mSure = Utils.castView(view, R.id.btn_sure, "field 'mSure'", TextView.class);
        view2131624513 = view;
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
        NeedConfirmDialogHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mPromptMsg = null;
        target.mCancel = null;
        target.mSure = null;

        view2131624512.setOnClickListener(null);
        view2131624512 = null;
        view2131624513.setOnClickListener(null);
        view2131624513 = null;
    }
}
