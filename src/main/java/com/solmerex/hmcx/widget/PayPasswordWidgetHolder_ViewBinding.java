/*
 * Binds a PayPasswordWidgetHolder's six marker views and its EditText from a source view, each
 * lookup requiring the view to exist, and unbind nulls those fields again. No listeners are
 * attached here, since the holder adds its own text watcher.
 */
package com.solmerex.hmcx.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class PayPasswordWidgetHolder_ViewBinding implements Unbinder {
    private PayPasswordWidgetHolder target;

    @UiThread
    public PayPasswordWidgetHolder_ViewBinding(PayPasswordWidgetHolder target, View source) {
        this.target = target;

        target.mPassword1 = Utils.findRequiredView(source, R.id.password_1, "field 'mPassword1'");
        target.mPassword2 = Utils.findRequiredView(source, R.id.password_2, "field 'mPassword2'");
        target.mPassword3 = Utils.findRequiredView(source, R.id.password_3, "field 'mPassword3'");
        target.mPassword4 = Utils.findRequiredView(source, R.id.password_4, "field 'mPassword4'");
        target.mPassword5 = Utils.findRequiredView(source, R.id.password_5, "field 'mPassword5'");
        target.mPassword6 = Utils.findRequiredView(source, R.id.password_6, "field 'mPassword6'");
        // The input must be an EditText; the markers are taken as plain Views since only their
        // visibility is changed.
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPasswordWidgetHolder target = this.target;
        // Clearing target before the fields makes any later unbind call throw rather than repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPassword1 = null;
        target.mPassword2 = null;
        target.mPassword3 = null;
        target.mPassword4 = null;
        target.mPassword5 = null;
        target.mPassword6 = null;
        target.mPassword = null;

    }
}
