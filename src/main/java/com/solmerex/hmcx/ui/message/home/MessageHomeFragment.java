/*
 * Fragment that connects a RepeatView list to the model and presenter named in @MvpBinder and
 * shows only the list's empty state. onViewCreated registers the fragment as the list's refresh
 * listener and then switches the list to its empty layout. onRefresh ends each refresh right away,
 * so a refresh loads nothing.
 */
package com.solmerex.hmcx.ui.message.home;

import butterknife.BindView;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(
        model = MessageHomeModelImpl.class,
        presenter = MessageHomePresenterImpl.class
)
public class MessageHomeFragment extends BaseFragment<MessageHomePresenter>
        implements MessageHomeView,OnRefreshListener{

    //************************************************View***********************************************//

    @BindView(R.id.repeater)    RepeatView mRepeatView;

    //************************************************initial********************************************//

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mRepeatView.onRefresh(this);
        mRepeatView.layoutAdapterManager()
                .showEmptyView();
    }

    //************************************************override*******************************************//

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_message_home;
    }

    @Override
    public void onRefresh() {
        // No data is fetched here; calling complete at once ends the refresh request without
        // changing the empty state.
        mRepeatView.complete();
    }
}
