/*
 * Shows the signed-in driver's overall, customer and platform scores from the locally stored login
 * info. The overall score is also drawn on a read-only rating bar. Each score category row opens
 * DriverServiceListActivity with a matching title and score type, and the rules link opens a web
 * page through AboutActivity. Nothing is fetched here; the presenter and model are empty.
 */
package com.solmerex.hmcx.ui.service.driver.score;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.service.driver.list.DriverServiceListActivity;
import com.solmerex.hmcx.ui.about.AboutActivity;
import com.solmerex.hmcx.util.SettingUtil;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(
        model = DriverServiceScoreModelImpl.class,
        presenter = DriverServiceScorePresenterImpl.class
)
public class DriverServiceScoreFragment extends BaseFragment<DriverServiceScorePresenter> implements DriverServiceScoreView {

    @BindView(R.id.rules)
    TextView mRules;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.score_rateBar)
    RatingBar mScoreRatingBar;
    @BindView(R.id.customer_score)
    TextView mCustomerScore;
    @BindView(R.id.platform_score)
    TextView mPlatformScore;
    @BindView(R.id.item_kehe_pj)
    TextView mItemKehePj;
    @BindView(R.id.item_kehe_ts)
    TextView mItemKeheTs;
    @BindView(R.id.item_pt_jl)
    TextView mItemPtJl;
    @BindView(R.id.item_pt_cf)
    TextView mItemPtCf;
    @BindView(R.id.item_pd_jl)
    TextView mItemPdJl;


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The listener keeps the number beside the bar in step with it; setRating below triggers
        // it too, and the setText after that writes the score taken directly from the driver info.
        mScoreRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                mScore.setText(String.format("%.02f", rating));
            }
        });
        // Expects stored login info that holds a driver record; the scores shown are those saved
        // with that info.
        DriverLoginInfo info = SettingUtil.getDriverLoginInfo();
        mScoreRatingBar.setRating(info.getDriver().getScore());
        mScore.setText(String.format("%.02f", info.getDriver().getScore()));
        mCustomerScore.setText(String.format("%.02f", info.getDriver().getEvaluateScore()));
        mPlatformScore.setText(String.format("%.02f", info.getDriver().getPlatformScore()));
        // Disabling the bar stops the user from changing the rating, so the display stays
        // read-only.
        mScoreRatingBar.setEnabled(false);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_service_score;
    }

    @OnClick({R.id.rules, R.id.item_kehe_pj, R.id.item_kehe_ts,
            R.id.item_pt_jl, R.id.item_pt_cf, R.id.item_pd_jl})
    public void onViewClicked(View view) {
        // Each category row passes its own title and score type; types 3 and 4 are never opened
        // from this screen.
        switch (view.getId()) {
            case R.id.rules:
                // The rules page gets its title resource and the document address held in
                // AppConfig.
                AboutActivity.startActivity(getContext(), R.string.web_page_title_star_rules, AppConfig.DOCUMENT_STAR_RULE);
                break;
            case R.id.item_kehe_pj:
                DriverServiceListActivity.startActivity(getContext(), R.string.driver_service_list_title_kehe_pj, DriverServiceListActivity.SCORE_TYPE_1);
                break;
            case R.id.item_kehe_ts:
                DriverServiceListActivity.startActivity(getContext(), R.string.driver_service_list_title_kehe_ts, DriverServiceListActivity.SCORE_TYPE_2);
                break;
            case R.id.item_pt_jl:
                DriverServiceListActivity.startActivity(getContext(), R.string.driver_service_list_title_pt_jl, DriverServiceListActivity.SCORE_TYPE_6);
                break;
            case R.id.item_pt_cf:
                DriverServiceListActivity.startActivity(getContext(), R.string.driver_service_list_title_pt_cf, DriverServiceListActivity.SCORE_TYPE_5);
                break;
            case R.id.item_pd_jl:
                DriverServiceListActivity.startActivity(getContext(), R.string.driver_service_list_title_pd_jl, DriverServiceListActivity.SCORE_TYPE_7);
                break;
        }
    }
}
