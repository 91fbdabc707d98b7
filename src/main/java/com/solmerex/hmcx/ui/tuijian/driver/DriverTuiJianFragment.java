/*
 * Lists the people a user has referred, and lets the top-level list open one second-level list per
 * person. The id whose referrals are loaded starts as the logged-in driver or customer id, and the
 * arguments may replace it. onRefresh sends that id to the presenter, which calls back bindData or
 * onRequestFailed. Tapping a row on the first level adds a new instance of this fragment over the
 * current one. newInstance builds it from that person's name and id.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DriverDistribution;
import com.solmerex.hmcx.model.TuiJianRen;
import com.solmerex.hmcx.model.TuiJianRenList;
import com.solmerex.hmcx.ui.base.BackTitleLoadFragment;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.util.SettingUtil;

import java.util.List;

import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.OnHolderClickListener;
import galsazo.view.repeat.RepeatView;

@BindTitle(R.string.title_activity_driver_tui_jian)
@MvpBinder(model = DriverTuiJianModelImpl.class, presenter = DriverTuiJianPresenterImpl.class)
public class DriverTuiJianFragment extends BackTitleLoadFragment<DriverTuiJianPresenter> implements
        DriverTuiJianView, OnRefreshListener, OnHolderClickListener<DriverTuiJianRenViewHolder> {
    @BindView(R.id.repeat)
    RepeatView<TuiJianRen, DriverTuiJianRenViewHolder> mRepeatView;
    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String TITLE = "title";
    public static final String ID = "id";
    @BindView(R.id.title)
    TextView mTitleView;
    private String mTitle;
    private int mId;
    /**
     * Cleared whenever arguments exist, so a nested list never opens a further level.
     */
    private boolean isFirstLevel = true;

    @Override
    public int initTitle() {
        return R.string.drivertuijian_title;
    }

    public static DriverTuiJianFragment newInstance(String title, int shareParentId) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putInt(ID, shareParentId);
        DriverTuiJianFragment fragment = new DriverTuiJianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Default id: the logged-in user of this client kind, used when no other id is given.
        if (AppConfig.isDriverClient()) {
            mId = SettingUtil.getDriverLoginInfo().getDriver().getId();
        } else {
            mId = SettingUtil.getCustomerLoginInfo().getClient().getId();
        }
        Bundle args = getArguments();
        if (args != null) {
            // A missing title yields the marker "XX", which keeps the logged-in id; any other
            // title takes the id from the arguments.
            mTitle = args.getString(TITLE, "XX");
            if (!"XX".equals(mTitle)) {
                mId = args.getInt(ID);
            }
            isFirstLevel = false;
            mTitleView.setText(String.format("%s的推荐", mTitle));
        }

        mRepeatView.onRefresh(this).onClick(this);
        onRefresh();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_tui_jian;
    }

    @Override
    public void bindData(TuiJianRenList response) {
        List<TuiJianRen> list = response.getList();
        // An empty or missing list shows the empty view; the list is bound in either case.
        if (list == null || list.size() == 0) {
            mRepeatView.layoutAdapterManager().showEmptyView();
        } else {
            mRepeatView.layoutAdapterManager().showRepeatView();
        }
        mRepeatView.viewManager().bind(list);
        mRepeatView.complete();
    }

    @Override
    public void onRequestFailed() {
        mRepeatView.complete();
    }

    @Override
    public void onRefresh() {
        DriverDistribution driverDistribution = new DriverDistribution();
        driverDistribution.setShareParentId(mId);
        getPresenter().getDriverTuiJian(driverDistribution);
    }

    @Override
    public void onHolderClick(DriverTuiJianRenViewHolder holder) {
        // Only the first level opens a child list; the child is added rather than replaced, so
        // back pops it and this list shows again.
        if (isFirstLevel) {
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.container,
                            newInstance(holder.getData().getAccount().getTruename(), holder.getData().getId()))
                    .addToBackStack("").commit();
        }
    }
}
