/*
 * Customer counterpart of PagerHolder: it inflates pager_welcome_customer and binds only an image
 * and a button, with no status indicator.
 */
package com.solmerex.hmcx.ui.welcome;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class PagerHolderCustomer {

    @BindView(R.id.image)
    SimpleDraweeView mImage;
    @BindView(R.id.button)
    View mButton;

    final View mView;

    public PagerHolderCustomer(Context context) {
        mView = View.inflate(context, R.layout.pager_welcome_customer, null);
        // Each id bound here must exist in pager_welcome_customer, or the bind call throws.
        ButterKnife.bind(this, mView);
    }
}
