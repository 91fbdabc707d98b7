/*
 * Shows a three-choice route dialog from the dialog_route_nav layout and reports the chosen choice
 * through an optional listener. A click on either navigation choice calls the listener, if one is
 * set, and then dismisses; the cancel choice cancels without calling it. The listener comes
 * through a setter that returns the holder, so it can be chained right after construction.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class RouteNavDialogHolder extends BaseDialogViewHolder {

    @BindView(R.id.nav_to_start) TextView mNavToStart;
    @BindView(R.id.nav_to_target) TextView mNavToTarget;
    @BindView(R.id.cancel) TextView mCancel;

    private OnRouteNavItemClickListener mOnRouteNavItemClickListener;

    public RouteNavDialogHolder() {
        super(R.layout.dialog_route_nav);
    }

    /**
     * Both navigation branches dismiss even when no listener is set, so the dialog closes whatever
     * the caller attached.
     */
    @OnClick({R.id.nav_to_start, R.id.nav_to_target, R.id.cancel}) public void onViewClicked(
            View view) {
        int id = view.getId();

        if (id == R.id.nav_to_start) {
            if (mOnRouteNavItemClickListener != null) {
                mOnRouteNavItemClickListener.onNavStart();
            }

            dismiss();
        } else if (id == R.id.nav_to_target) {
            if (mOnRouteNavItemClickListener != null) {
                mOnRouteNavItemClickListener.onNavTarget();
            }

            dismiss();
        } else if (id == R.id.cancel) {
            cancel();
        }
    }

    public RouteNavDialogHolder setOnRouteNavItemClickListener(
            OnRouteNavItemClickListener onRouteNavItemClickListener) {
        mOnRouteNavItemClickListener = onRouteNavItemClickListener;

        return this;
    }

    public interface OnRouteNavItemClickListener {

        void onNavStart();

        void onNavTarget();
    }
}
