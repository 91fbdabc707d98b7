/*
 * Binds a SplashFragment to its layout by looking up the required ImageView R.id.splash into
 * mSplashView. unbind() clears that field and, since nothing here sets listeners, has nothing else
 * to undo.
 */
package com.solmerex.hmcx.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class SplashFragment_ViewBinding implements Unbinder {
    private SplashFragment target;

    @UiThread
    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        this.target = target;

        target.mSplashView = Utils.findRequiredViewAsType(source, R.id.splash, "field 'mSplashView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashFragment target = this.target;
        // A second unbind() call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSplashView = null;
    }
}
