/*
 * Hosts the screen built from activity_ti_xian under the tixian_title title. Once the view exists,
 * it reveals the header's other text view and labels it with the withdrawals_record string. A
 * click on that view opens TiXianRecordActivity.
 */
package com.solmerex.hmcx.ui.wallet.tixian;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.ui.wallet.tixian.record.TiXianRecordActivity;
import com.solmerex.hmcx.util.Utils;

import galsazo.mvp.MvpBinder;

@MvpBinder
@BindTitle(R.string.tixian_title)
public class TiXianActivity extends BackTitleActivity {

    @BindView(R.id.other)
    TextView mOther;

    @Override
    public int initTitle() {
        return R.string.tixian_title;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The header's other view is hidden by default as far as this class is concerned; making
        // it visible here turns it into the link to the records.
        mOther.setVisibility(View.VISIBLE);
        mOther.setText(R.string.withdrawals_record);
    }

    @OnClick(R.id.other)
    public void onViewClicked() {
        Utils.startActivity(getContext(), TiXianRecordActivity.class);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_ti_xian;
    }
}
