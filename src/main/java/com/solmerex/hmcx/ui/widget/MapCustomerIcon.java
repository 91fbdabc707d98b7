/*
 * Inflates a standalone marker view, binds its avatar image through ButterKnife, and loads an
 * avatar URL into it at 100 by 100 via ApiUtil; callers take the finished view from getView and
 * place it themselves.
 */
package com.solmerex.hmcx.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;

public class MapCustomerIcon {

    private View mView;

    @BindView(R.id.head)
    SimpleDraweeView mHead;

    private Context mContext;

    public MapCustomerIcon(Context context) {
        mContext = context;
        // Inflated with no parent, so the view has no container layout params and stays attached
        // to nothing until a caller adds it.
        mView = LayoutInflater.from(context).inflate(R.layout.ic_map_driver_customer, null, false);
        // Must follow inflation: it fills mHead from mView, and setHeadUrl depends on that field.
        ButterKnife.bind(this, mView);
    }

    public void setHeadUrl(String url) {
        ApiUtil.setImageUrl(mHead, url, 100, 100);
    }

    public View getView() {
        return mView;
    }
}
