/*
 * Binds the label, code input and SMS button of a VaiCodeWidgetHolder from a source view,
 * requiring each to exist with the expected type, and unbind nulls those fields once, throwing on
 * a second call. No click listener is set here; the holder wires the button itself.
 */
package com.solmerex.hmcx.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class VaiCodeWidgetHolder_ViewBinding implements Unbinder {
    private VaiCodeWidgetHolder target;

    @UiThread
    public VaiCodeWidgetHolder_ViewBinding(VaiCodeWidgetHolder target, View source) {
        this.target = target;

        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
        target.mVailCode = Utils.findRequiredViewAsType(source, R.id.vail_code, "field 'mVailCode'", EditText.class);
        target.mGetSmsCode = Utils.findRequiredViewAsType(source, R.id.get_sms_code, "field 'mGetSmsCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VaiCodeWidgetHolder target = this.target;
        // Nulling target first is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabel = null;
        target.mVailCode = null;
        target.mGetSmsCode = null;

    }
}
