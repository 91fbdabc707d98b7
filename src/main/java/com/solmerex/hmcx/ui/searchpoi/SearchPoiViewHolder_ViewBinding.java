/*
 * Binds a search result row's title and address TextViews, with no clicks. A missing id or a view
 * that is not a TextView throws IllegalStateException, and unbind nulls both fields once.
 */
package com.solmerex.hmcx.ui.searchpoi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class SearchPoiViewHolder_ViewBinding implements Unbinder {
    private SearchPoiViewHolder target;

    @UiThread
    public SearchPoiViewHolder_ViewBinding(SearchPoiViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPoiViewHolder target = this.target;
        // A second unbind throws because the first has already nulled target, so the holder is
        // never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mAddress = null;
    }
}
