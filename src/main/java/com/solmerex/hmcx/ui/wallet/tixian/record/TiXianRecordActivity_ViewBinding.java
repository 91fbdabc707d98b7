/*
 * ButterKnife binding that sets TiXianRecordActivity.mRepeatView from the layout after the base
 * class binds its own views, and clears that field on unbind. The one-argument constructor
 * searches the window's decor view, and unbind may run only once.
 */
package com.solmerex.hmcx.ui.wallet.tixian.record;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity_ViewBinding;

import galsazo.view.repeat.RepeatView;

public class TiXianRecordActivity_ViewBinding extends BackTitleActivity_ViewBinding {
    private TiXianRecordActivity target;

    @UiThread
    public TiXianRecordActivity_ViewBinding(TiXianRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianRecordActivity_ViewBinding(TiXianRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if R.id.repeater is missing or is not a RepeatView, so the layout must contain
        // it.
        target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
    }

    @Override
    public void unbind() {
        TiXianRecordActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRepeatView = null;

        // Base bindings are cleared after this class's own field, the reverse of the order the
        // constructor used.
        super.unbind();
    }
}
