/*
 * Dialog content holder whose only wired action is the cancel view, which closes the dialog
 * through the base holder's cancel method.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import android.view.View;

import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class IdCardDialogHolder extends BaseDialogViewHolder {

    public IdCardDialogHolder(int resId) {
        super(resId);
    }

    @OnClick(R.id.cancel)
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            cancel();
        }
    }
}
