/*
 * View control whose back button makes the host activity handle a back press.
 */
package com.solmerex.hmcx.ui.control;

import android.view.View;

import butterknife.OnClick;

import com.solmerex.hmcx.R;

public class BackViewControl extends BaseViewControl {
    @OnClick(R.id.back)
    void onBackClick(View view){
        getActivity().onBackPressed();
    }
}
