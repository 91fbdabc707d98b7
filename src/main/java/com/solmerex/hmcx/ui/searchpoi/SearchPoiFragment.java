/*
 * Lists point-of-interest search results in a RepeatView with pull-to-refresh. When the view is
 * created, and on each refresh, it asks the presenter to search a fixed city for a fixed keyword.
 * The presenter answers through bindData.
 */
package com.solmerex.hmcx.ui.searchpoi;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.SearchPoi;
import com.solmerex.hmcx.ui.base.LoadFragment;

import java.util.List;

import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(

        model = SearchPoiModelImpl.class,
        presenter = SearchPoiPresenterImpl.class
)
public class SearchPoiFragment extends LoadFragment<SearchPoiPresenter> implements SearchPoiView, OnRefreshListener {

    @BindView(R.id.repeater)
    RepeatView<SearchPoi,SearchPoiViewHolder> mRepeatView;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mRepeatView.onRefresh(this);
        // The same arguments as in onRefresh, so a refresh repeats the same search.
        getPresenter().searchAddress("成都", "香年广场");
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_search_poi;
    }

    @Override
    public void bindData(List<SearchPoi> pois) {
        // Binding replaces whatever list was shown before, and complete then ends the refresh
        // indicator.
        mRepeatView.viewManager().bind(pois);
        mRepeatView.complete();
    }

    @Override
    public void onRefresh() {
        getPresenter().searchAddress("成都", "香年广场");
    }
}
