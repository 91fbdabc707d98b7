/*
 * Shows the result of a driver's authentication and, when the saved status is a rejection, offers
 * a button that resubmits the review. Every resume reads the DriverLoginInfo saved through
 * SettingUtil to decide whether that button is shown. A click sends driverSubmitReview. Only when
 * that succeeds does it call getDriverAccountInfo, and this activity closes once the refreshed
 * info arrives.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.api.callback.DriverAccountInfoCallback;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.util.SettingUtil;

import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

@BindTitle(R.string.driver_result_title)
@MvpBinder
public class DriverResultActivity extends BackTitleActivity {
    /**
     * Bound to R.id.other by the view binding, and its click runs onViewClick. It is the resubmit
     * button.
     */
    @BindView(R.id.other)
    TextView mOther;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The text is set once here. Visibility is recomputed in every onResume, so returning to
        // this screen reflects whatever status was saved meanwhile.
        mOther.setText("再次提交");
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_driver_result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read fresh on each resume rather than cached. The result is used without a null check,
        // so a null value would throw here.
        DriverLoginInfo driverLoginInfo = SettingUtil.getDriverLoginInfo();
        // status 2: driver authentication was rejected
        mOther.setVisibility(driverLoginInfo.getStatus() == DriverLoginInfo.STATUS_REJECT ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.other)
    void onViewClick() {
        // The second request is started only from the first one's onResponse, so account info is
        // fetched again only after the resubmission is accepted.
        ApiUtil.apiService().driverSubmitReview(new Callback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                DriverResultActivity.this.showLoadingDialog();
            }

            @Override
            protected void onServiceError(int code, String message) {
                // Only reports the server's message as a toast and does not touch the dialog.
                $.toast().text(message).show();
            }

            // The loading dialog stays up across both requests and is hidden when the second one
            // finishes, or when the submit call fails.
            @Override
            public void onResponse(String response) {
                // 重新拉取司机信息
                ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback() {
                    @Override
                    protected void onServiceError(int code, String message) {
                        $.toast().text(message).show();
                    }

                    @Override
                    public void onResponse(DriverLoginInfo response) {
                        // The parent handler receives the refreshed info before finish() closes
                        // this screen.
                        super.onResponse(response);
                        DriverResultActivity.this.finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The normal exit for the dialog opened by the outer onStart, reached
                        // after the submit succeeded.
                        DriverResultActivity.this.hideLoadingDialog();
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On this path the second request never starts, so its onFinish cannot close the
                // dialog; hiding it here keeps it from staying on screen.
                DriverResultActivity.this.hideLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public int initTitle() {
        // Returns the same string resource that the @BindTitle annotation names.
        return R.string.driver_result_title;
    }
}
