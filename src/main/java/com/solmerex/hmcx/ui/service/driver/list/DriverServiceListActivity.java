/*
 * Hosts the score-record list screen. A caller opens it through startActivity with a title string
 * resource and a score type from 1 to 7, and both travel as intent extras. When the view is
 * created, the title extra replaces the annotated default title. DriverServiceListFragment reads
 * the score type from this same intent and does all the loading.
 */
package com.solmerex.hmcx.ui.service.driver.list;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IntRange;
import android.support.annotation.StringRes;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(R.string.driver_service_list_title)
@MvpBinder
public class DriverServiceListActivity extends BackTitleActivity {
    /**
     * Extra keys shared with DriverServiceListFragment, which reads both from its activity's
     * intent.
     */
    static final String TITLE = "title";
    static final String SCORE_TYPE = "scoreType";
    public static final int SCORE_TYPE_1 = 1;
    public static final int SCORE_TYPE_2 = 2;
    public static final int SCORE_TYPE_3 = 3;
    public static final int SCORE_TYPE_4 = 4;
    public static final int SCORE_TYPE_5 = 5;
    public static final int SCORE_TYPE_6 = 6;
    public static final int SCORE_TYPE_7 = 7;


    @Override
    public int initLayoutResId() {
        return R.layout.activity_driver_service_list;
    }

    @Override
    public int initTitle() {
        return R.string.driver_service_list_title;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        int title = getIntent().getIntExtra(TITLE, -1);
        setTitle(title);
    }


    /**
     * The IntRange bounds only flag out-of-range literals to lint; nothing checks scoreType at run
     * time.
     */
    public static void startActivity(Context context, @StringRes int title, @IntRange(from = SCORE_TYPE_1, to = SCORE_TYPE_7) int scoreType) {
        Intent intent = new Intent(context, DriverServiceListActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(SCORE_TYPE, scoreType);
        context.startActivity(intent);
    }
}
