/*
 * Extends the shared back-title binding for the leave-request activity. The parent binds its views
 * first, then this binds the leave-record link and routes its clicks to the activity's no-argument
 * onViewClicked. On unbind the order reverses: this class clears its own field and listener before
 * the parent clears its part.
 */
package com.solmerex.hmcx.ui.leave;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity_ViewBinding;

public class AskLeaveActivity_ViewBinding extends BackTitleActivity_ViewBinding {
    private AskLeaveActivity target;

    private View view2131624490;

    @UiThread
    public AskLeaveActivity_ViewBinding(AskLeaveActivity target) {
        // An activity binds against its window's decor view, which holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AskLeaveActivity_ViewBinding(final AskLeaveActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ask_leave_record, "field 'mOther' and method 'onViewClicked'");
        target.mOther = Utils.castView(view, R.id.ask_leave_record, "field 'mOther'", TextView.class);
        view2131624490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AskLeaveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOther = null;

        view2131624490.setOnClickListener(null);
        view2131624490 = null;

        // Parent cleanup runs last, mirroring the constructor, where the parent bound first.
        super.unbind();
    }
}
