/*
 * Feedback screen fragment: it only supplies the fragment_suggestion layout, and the MVP binder
 * wires its empty model and presenter.
 */
package com.solmerex.hmcx.ui.suggestion;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = SuggestionModelImpl.class, presenter = SuggestionPresenterImpl.class)
public class SuggestionFragment extends BaseFragment<SuggestionPresenter> implements SuggestionView {
    @Override
    public int initLayoutResId() {
        return R.layout.fragment_suggestion;
    }

}
