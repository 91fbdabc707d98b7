/*
 * Fills one search-result row with the place's name and address, using the layout from
 * getViewHolderLayout.
 */
package com.solmerex.hmcx.ui.location.search;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseViewHolder;

public class LocationViewHolder extends BaseViewHolder<PoiInfo> {

    @BindView(R.id.location_type)
    ImageView mType;
    @BindView(R.id.location_title)
    TextView mTitle;
    @BindView(R.id.location_info)
    TextView mInfo;

    @Override
    protected void onBindData(PoiInfo data) {
        super.onBindData(data);
        // A null name or address shows as empty text.
        mTitle.setText(data.name);
        mInfo.setText(data.address);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_search_location_item;
    }
}
