/*
 * Full-size FrameLayout that acts as the dimming overlay behind a single content view. It has a
 * translucent black background and is clickable and focusable so it receives taps and key events.
 * Gravity is applied through the content view's FrameLayout layout params.
 */
package galsazo.dialogger;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class DialogContainer extends FrameLayout implements Container {

    private View mContentView;
    /**
     * Alpha 96 of 255, about 38% opaque black.
     */
    private final int overlay = Color.argb(96, 0, 0, 0);

    public DialogContainer(@NonNull Context context) {
        super(context);
        setBackgroundColor(overlay);
        // Being clickable lets the click listener Dialogger installs fire on overlay taps;
        // focusable in touch mode lets requestFocus succeed so the overlay gets the back key.
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public void setOverlayBackgroundResource(int overlayBackgroundResource) {
        setBackgroundResource(overlayBackgroundResource);
    }

    @Override
    public ViewGroup getDialogView() {
        return this;
    }

    @Override
    public void setContentView(View contentView) {
        mContentView = contentView;
        // A clickable content view consumes its own taps, so they do not fall through to the
        // overlay and cancel the dialog.
        mContentView.setFocusable(true);
        mContentView.setClickable(true);
        addView(mContentView);
    }

    @Override
    public void setGravity(int gravity) {
        // Must follow setContentView, else mContentView is null; the cast relies on addView having
        // given the child FrameLayout params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        layoutParams.gravity = gravity;
        mContentView.setLayoutParams(layoutParams);
    }

    @Override
    public int getGravity() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        return layoutParams.gravity;
    }

}
