/*
 * Shows a looping frame animation as a loading indicator, started as soon as the view is created.
 */
package com.solmerex.hmcx.ui.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class LoadingDialogHolder extends BaseDialogViewHolder {
    @BindView(R.id.loading)
    ImageView mLoading;

    public LoadingDialogHolder() {
        super(R.layout.dialog_loading);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        mLoading.setBackgroundResource(R.drawable.loading);
        // The loading drawable must be an AnimationDrawable or this cast throws; setOneShot(false)
        // makes the frames repeat instead of stopping after one pass.
        AnimationDrawable animationDrawable = (AnimationDrawable) mLoading.getBackground();
        animationDrawable.setOneShot(false);
        animationDrawable.start();
    }

}
