/*
 * Row holder that shows a Baidu map PoiInfo's name and address in the search-location item layout.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseViewHolder;

public class CounsumeBillViewHolder extends BaseViewHolder<PoiInfo> {
    @BindView(R.id.location_type)
    ImageView mType;

    @BindView(R.id.location_title)
    TextView mTitle;

    @BindView(R.id.location_info)
    TextView mInfo;

    @Override
    protected void onBindData(PoiInfo data) {
        // The data must be non-null, because its name and address fields are read directly.
        super.onBindData(data);
        mTitle.setText(data.name);
        mInfo.setText(data.address);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_search_location_item;
    }
}
