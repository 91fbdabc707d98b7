/*
 * Inflates the marker view with a car image and an avatar, binds both through ButterKnife, and
 * lets callers load the avatar from a URL and fetch the built view through getView.
 */
package com.solmerex.hmcx.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;

public class MapDriverSelfIcon {

    private View mView;

    @BindView(R.id.car)
    ImageView mCar;

    @BindView(R.id.head)
    SimpleDraweeView mHead;

    private Context mContext;

    public MapDriverSelfIcon(Context context) {
        mContext = context;
        // Inflated with no parent and not attached, so the caller decides where the view goes and
        // supplies its layout params.
        mView = LayoutInflater.from(context).inflate(R.layout.ic_map_driver_self, null, false);
        ButterKnife.bind(this, mView);
    }

    public void setHeadUrl(String url) {
        // Works only because the constructor bound mHead; the 100 by 100 size is handed unchanged
        // to ApiUtil.setImageUrl.
        ApiUtil.setImageUrl(mHead, url, 100, 100);
    }

    public View getView() {
        return mView;
    }

}
