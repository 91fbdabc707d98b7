/*
 * Holder whose content is either a View given up front or a layout resource inflated against the
 * dialog's parent.
 */
package galsazo.dialogger;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder extends AbsHolder {

    private int mLayoutRes;
    private View mView;

    public ViewHolder(int layoutRes) {
        mLayoutRes = layoutRes;
    }

    public ViewHolder(View view) {
        mView = view;
    }

    @Override
    public @NonNull
    View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // A supplied View is returned as the same instance; otherwise the layout is inflated with
        // the parent for its layout params, and attachToRoot is false because DialogContainer adds
        // the view itself.
        return mView != null ? mView : inflater.inflate(mLayoutRes, parent, false);
    }
}
