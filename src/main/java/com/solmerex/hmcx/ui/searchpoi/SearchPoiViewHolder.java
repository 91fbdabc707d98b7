/*
 * Binds one search result row, putting the item's title and address into two text views of the
 * viewholder_search_address_item layout after the superclass's onBindData has run.
 */
package com.solmerex.hmcx.ui.searchpoi;

import android.widget.TextView;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.SearchPoi;
import com.solmerex.hmcx.ui.base.BaseViewHolder;

public class SearchPoiViewHolder extends BaseViewHolder<SearchPoi> {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_address)
    TextView mAddress;

    @Override
    protected void onBindData(SearchPoi data) {
        super.onBindData(data);
        mTitle.setText(data.getTitle());
        mAddress.setText(data.getAddress());
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_search_address_item;
    }
}
