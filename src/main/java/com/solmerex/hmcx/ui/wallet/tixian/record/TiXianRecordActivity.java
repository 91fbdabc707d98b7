/*
 * Back-title activity that inflates activity_ti_xian_record and, once its views exist, puts the
 * RepeatView list into its empty state; it loads no data itself.
 */
package com.solmerex.hmcx.ui.wallet.tixian.record;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;
import galsazo.view.repeat.RepeatView;

@BindTitle(R.string.tixianrecord_title)
@MvpBinder
public class TiXianRecordActivity extends BackTitleActivity {

    /**
     * Assigned by TiXianRecordActivity_ViewBinding from R.id.repeater; it is package-private so
     * that class can set it.
     */
    @BindView(R.id.repeater)
    RepeatView mRepeatView;

    @Override
    public int initTitle() {
        return R.string.tixianrecord_title;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Runs after super.onViewCreated(); the list is shown empty on every creation of the
        // activity.
        mRepeatView.layoutAdapterManager().showEmptyView();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_ti_xian_record;
    }
}
