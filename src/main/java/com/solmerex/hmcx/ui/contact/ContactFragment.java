/*
 * Contact list fragment: once its view exists, it registers itself as the list's refresh listener
 * and asks the presenter for the other drivers. The presenter answers through bindData, which
 * hands the drivers to the repeat view, or through onRequestFailed. A pull to refresh repeats the
 * same request.
 */
package com.solmerex.hmcx.ui.contact;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.Driver;
import com.solmerex.hmcx.ui.base.LoadFragment;

import java.util.List;

import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(model = ContactModelImpl.class, presenter = ContactPresenterImpl.class)
public class ContactFragment extends LoadFragment<ContactPresenter> implements ContactView, OnRefreshListener {

    @BindView(R.id.repeat_view)
    RepeatView<Driver, ContactViewHolder> mRepeatView;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mRepeatView.onRefresh(this);
        getPresenter().getOtherDrivers();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void bindData(List<Driver> drivers) {
        mRepeatView.viewManager().bind(drivers);
        // Ends the refresh state only after the rows are bound.
        mRepeatView.complete();
    }

    @Override
    public void onRequestFailed() {
        mRepeatView.complete();
    }

    @Override
    public void onRefresh() {
        getPresenter().getOtherDrivers();
    }
}
