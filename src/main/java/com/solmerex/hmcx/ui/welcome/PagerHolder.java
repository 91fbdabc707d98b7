/*
 * Inflates one driver welcome page from pager_welcome and binds its image, status indicator and
 * button with ButterKnife; WelcomeFragment fills these views and adds mView to the pager.
 */
package com.solmerex.hmcx.ui.welcome;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class PagerHolder {

    @BindView(R.id.image)
    SimpleDraweeView mImage;
    @BindView(R.id.status)
    ImageView mStatus;
    @BindView(R.id.button)
    View mButton;

    final View mView;

    public PagerHolder(Context context) {
        // Inflated with no parent, so the view stays detached until the pager adapter adds it to
        // its container.
        mView = View.inflate(context, R.layout.pager_welcome, null);
        ButterKnife.bind(this, mView);
    }
}
