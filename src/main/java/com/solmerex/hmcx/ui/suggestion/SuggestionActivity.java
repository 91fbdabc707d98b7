/*
 * Activity shell for the feedback screen, with a back-title bar, built from the
 * activity_suggestion layout.
 */
package com.solmerex.hmcx.ui.suggestion;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

/**
 * 意见反馈
 */
@BindTitle(R.string.title_activity_suggestion)
@MvpBinder
public class SuggestionActivity extends BackTitleActivity {
    /**
     * Supplies the bar title, a different string from the one named in BindTitle.
     */
    @Override
    public int initTitle() {
        return R.string.suggestion_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_suggestion;
    }
}
