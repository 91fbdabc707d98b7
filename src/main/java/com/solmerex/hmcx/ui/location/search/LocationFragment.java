/*
 * Lets the user search for a place and returns it to the calling activity. Every text change asks
 * the presenter to search; the presenter reads the text back through getSearchKey and sends places
 * to bindData. Tapping a row sends its coordinates for reverse geocoding, and a non-null answer is
 * set as the result under the "data" extra before the activity finishes.
 */
package com.solmerex.hmcx.ui.location.search;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.SearchPoi;
import com.solmerex.hmcx.util.SimpleTextWatcher;

import java.util.List;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.OnHolderClickListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(model = LocationModelImpl.class, presenter = LocationPresenterImpl.class)
public class LocationFragment extends BaseFragment<LocationPresenter> implements LocationView,
        OnHolderClickListener<LocationViewHolder>, OnRefreshListener {
    @BindView(R.id.location_search_box)
    EditText mSearchBox;
    @BindView(R.id.repeater)
    RepeatView<PoiInfo, LocationViewHolder> mRepeater;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        //输入框输入监听
        mSearchBox.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().search();
            }
        });
        // The list starts on the empty view until a search returns places.
        mRepeater.layoutAdapterManager().showEmptyView();
        mRepeater.onRefresh(this);
        mRepeater.onClick(this);

        String route = getActivity().getIntent().getStringExtra("route");
        // The "route" extra only changes the hint: "to" picks searchlocation_to_hint, any other
        // value or none keeps the layout's hint.
        if (route != null && route.equals("to")) {
            mSearchBox.setHint(R.string.searchlocation_to_hint);
        }
    }

    @OnClick(R.id.cancel)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public String getSearchKey() {
        return mSearchBox.getText().toString();
    }

    @Override
    public void bindData(List<PoiInfo> list) {
        // Only a non-empty list is bound; null or empty shows the empty view and leaves the
        // previously bound rows in place.
        if (list != null && !list.isEmpty()) {
            mRepeater.viewManager().bind(list);
            mRepeater.layoutAdapterManager().showRepeatView();
        } else {
            mRepeater.layoutAdapterManager().showEmptyView();
        }
        mRepeater.complete();
    }

    @Override
    public void onGetReverseGeoCodeResult(SearchPoi poi) {
        // A null place leaves the screen open.
        if (poi != null) {
            Intent intent = new Intent();
            intent.putExtra("data", poi);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_location;
    }

    @Override
    public void onHolderClick(LocationViewHolder holder) {
        // Rows without data are ignored; the answer arrives later through
        // onGetReverseGeoCodeResult.
        if (holder != null && holder.getData() != null) {
            PoiInfo poiInfo = holder.getData();
            getPresenter().reverseGeoCode(poiInfo.location);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh sends no new search; it only ends the refresh.
        mRepeater.complete();
    }
}
