/*
 * Displays the driver's authentication status with masked identity and vehicle details, taken from
 * the DriverLoginInfo saved in SettingUtil each time the fragment resumes. initDriverInfo picks
 * the status text and the enabled/selected states of the label and two status icons from the
 * status code. It then fills the detail fields through helpers that hide most of each name or
 * number. Two rows open DriverRealNameActivity and DriverDrivingLicenseActivity. The commit button
 * goes to HomeActivity and closes the host activity.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.Driver;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.authen.driver.license.DriverDrivingLicenseActivity;
import com.solmerex.hmcx.ui.authen.driver.realname.DriverRealNameActivity;
import com.solmerex.hmcx.ui.home.HomeActivity;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.Utils;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

/**
 * The model and presenter named here have no members of their own, so all screen logic lives in
 * this fragment.
 */
@MvpBinder(model = DriverResultModelImpl.class,presenter = DriverResultPresenterImpl.class)
public class DriverResultFragment extends BaseFragment<DriverResultPresenter> implements DriverResultView{
    @BindView(R.id.result_status)
    TextView mStatus;

    @BindView(R.id.result_driver_status)
    ImageView mDriverStatus;
    @BindView(R.id.result_driver_name)
    TextView mDriverName;
    @BindView(R.id.result_driver_num)
    TextView mDriverNum;

    @BindView(R.id.result_driving_status)
    ImageView mDrivingStatus;
    @BindView(R.id.result_driving_num)
    TextView mDrivingNum;
    @BindView(R.id.result_driving_owner)
    TextView mDrivingOwner;
    @BindView(R.id.result_driving_pp_color)
    TextView mDrivingPPColor;
    @BindView(R.id.result_driving_date)
    TextView mDrivingDate;
    @BindView(R.id.commit)
    TextView mCommit;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
   }

    private void initDriverInfo(DriverLoginInfo driverLoginInfo) {
        // 首次提交审核后
        mCommit.setVisibility(SettingUtil.isFirstSubmitDriverInfoAndReset() ? View.VISIBLE : View.GONE);

        if (driverLoginInfo != null) {
            // getDriver() and getAccount() are used below without checks, so both must be
            // non-null.
            Driver driver = driverLoginInfo.getDriver();

            // status: 1 checking, 2 rejected, 3 authenticated
            switch (driverLoginInfo.getStatus()) {
                case DriverLoginInfo.STATUS_DOING:
                    mStatus.setEnabled(true);
                    // While checking, the label stays enabled and its selected flag follows
                    // driver.isReviewed(). Both icons are INVISIBLE, so they still keep their
                    // layout space.
                    mStatus.setSelected(driver.isReviewed());
                    mStatus.setText(R.string.driver_auth_doing);

                    mDriverStatus.setVisibility(View.INVISIBLE);
                    mDrivingStatus.setVisibility(View.INVISIBLE);
                    break;

                case DriverLoginInfo.STATUS_REJECT:
                    mStatus.setText(R.string.driver_auth_erroe);
                    // Rejected disables the label. Each icon is shown and selected only if its own
                    // part was not rejected: the account flag drives the first icon and the driver
                    // flag drives the second.
                    mStatus.setEnabled(false);

                    mDriverStatus.setVisibility(View.VISIBLE);
                    mDrivingStatus.setVisibility(View.VISIBLE);
                    mDriverStatus.setSelected(!driverLoginInfo.getAccount().isReviewReject());
                    mDrivingStatus.setSelected(!driver.isReviewReject());
                    break;

                case DriverLoginInfo.STATUS_DONE:
                    mStatus.setEnabled(true);
                    mStatus.setSelected(driver.isReviewed());
                    mStatus.setText(R.string.driver_auth_done);

                    mDriverStatus.setVisibility(View.VISIBLE);
                    mDrivingStatus.setVisibility(View.VISIBLE);
                    // Authenticated marks both icons selected whatever the per-part flags say.
                    mDriverStatus.setSelected(true);
                    mDrivingStatus.setSelected(true);
                    break;
            }

            // Runs for every status. A code matching no case above leaves the label and icons as
            // they were last set.
            setDriverName(driverLoginInfo.getAccount().getTruename());
            setDriverNum(driverLoginInfo.getAccount().getIdNo());
            setDrivingCarNum(driver.getCarNo());
            setCarOwner(driver.getCarCardOwner());
            // Brand and colour are joined by one space, e.g. "X" and "Red" give "X Red".
            setDrivingPPColor(driver.getCarBrand() + " " + driver.getCarColor());
            setDrivingDate(driver.getCarCardCreateDate());
        }
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driverresult;
    }

    @OnClick({R.id.item_driver_license, R.id.item_driving_license, R.id.commit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.item_driver_license:
                Utils.startActivity(getContext(), DriverRealNameActivity.class);
                break;
            case R.id.item_driving_license:
                Utils.startActivity(getContext(), DriverDrivingLicenseActivity.class);
                break;

            case R.id.commit:    // 去首页
                Utils.startActivity(getContext(), HomeActivity.class);
                // Closes the host activity after starting home, so it leaves the back stack.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume shows changes saved while the edit screens were open.
        refreshUI();
    }

    private void refreshUI() {
        initDriverInfo(SettingUtil.getDriverLoginInfo());
    }

    /**
     * Keeps the first character and adds two asterisks, e.g. "Abc" becomes "A**". Null or empty
     * shows nothing.
     */
    private void setDriverName(String name) {
        if (TextUtils.isEmpty(name)) {
            mDriverName.setText("");
        } else {
            mDriverName.setText(name.substring(0, 1) + "**");
        }
    }

    /**
     * Only an 18-character number is shown: the first 6 and last 3 characters with 8 asterisks
     * between. So "123456789012345678" becomes "123456********678". Any other length or null shows
     * nothing.
     */
    private void setDriverNum(String num) {
        if (num == null || num.length() != 18) {
            mDriverNum.setText("");
        } else {
            mDriverNum.setText(String.format("%s********%s", num.substring(0, 6), num.substring(15)));
        }
    }

    /**
     * Needs at least 6 characters. It keeps the first 2 and everything from index 6 on, so
     * "AB1234CD" becomes "AB***CD" and "AB1234" becomes "AB***".
     */
    private void setDrivingCarNum(String num) {
        if (num == null || num.length() < 6) {
            mDrivingNum.setText("");
        } else {
            mDrivingNum.setText(String.format("%s***%s", num.substring(0, 2), num.substring(6)));
        }
    }

    /**
     * Same masking as the driver name: first character plus two asterisks.
     */
    private void setCarOwner(String owner) {
        if (TextUtils.isEmpty(owner)) {
            mDrivingOwner.setText("");
        } else {
            mDrivingOwner.setText(owner.substring(0, 1) + "**");
        }
    }

    /**
     * Shown exactly as given, with no masking.
     */
    private void setDrivingPPColor(String ppColor) {
        mDrivingPPColor.setText(ppColor);
    }

    private void setDrivingDate(String date) {
        mDrivingDate.setText(date);
    }

}
