/*
 * Runs the driver real-name form. It fills the name, ID number and ID-card photo from the stored
 * login info, mirrors each edit into the presenter's model, and on commit asks the presenter to
 * add or update the record. Tapping the photo opens a bottom sheet. A camera shot or gallery pick
 * from it is cropped to 500 by 500, previewed locally and uploaded through the presenter. Activity
 * results must be forwarded to the capture helper for that chain to continue.
 */
package com.solmerex.hmcx.ui.authen.driver.realname;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.authen.driver.license.DriverDrivingLicenseActivity;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.ImageSelectDialogHolder;
import com.solmerex.hmcx.util.CaptureHolder;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.SimpleTextWatcher;
import com.solmerex.hmcx.util.Utils;

import java.io.File;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.MvpBinder;

/**
 * 司机真实姓名认证
 */
@MvpBinder(model = DriverRealNameModelImpl.class, presenter = DriverRealNamePresenterImpl.class)
public class DriverRealNameFragment extends LoadFragment<DriverRealNamePresenter> implements DriverRealNameView {

    @BindView(R.id.driver_real_name)
    EditText mRealName;

    @BindView(R.id.driver_idcard_number)
    EditText mIdCardNum;

    @BindView(R.id.driver_idcard_image)
    SimpleDraweeView mIdCardImage;

    @BindView(R.id.commit)
    TextView mCommit;

    /**
     * True for a first-time submission; it decides both the button label and whether commit calls
     * add or update.
     */
    boolean isAdd;

    /**
     * Created together with the photo dialog on the first tap, so activity results that arrive
     * before then are ignored.
     */
    private CaptureHolder mCaptureHolder;

    private Dialogger mPhotoDialog;

    private File mIdCardFile;

    private File mIdCardCropFile;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Watchers are attached before prefilling, so the setText calls below also copy the stored
        // name and ID number into the model.
        initEvent();
        initDriverInfo(SettingUtil.getDriverLoginInfo());
    }

    private void initEvent() {
        mRealName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().getModel().setRealName(getRealName());
            }
        });
        mIdCardNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().getModel().setIdCardNum(getIdCardNum());
            }
        });
    }

    private void initDriverInfo(DriverLoginInfo driverLoginInfo) {
        if (driverLoginInfo != null) {
            isAdd = driverLoginInfo.isFirstRealName();

            if (isAdd) {
                mCommit.setText(R.string.next_step);
            } else {
                mCommit.setText(R.string.commit);
            }
            // When editing is not allowed, every input is disabled and the commit button is
            // removed.
            setEditable(driverLoginInfo.isRealNameEditable());

            mRealName.setText(driverLoginInfo.getAccount().getTruename());
            mIdCardNum.setText(driverLoginInfo.getAccount().getIdNo());
            setIdCardImage(driverLoginInfo.getAccount().getIdImage());

            // The image has no watcher, so its stored URL is written to the model directly.
            getPresenter().getModel().setIdCardImage(driverLoginInfo.getAccount().getIdImage());
        }
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_real_name;
    }

    @OnClick({R.id.driver_idcard_image, R.id.commit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.driver_idcard_image:
                // Created once and reused, so every camera shot overwrites the same cache file.
                if (mIdCardFile == null)
                    mIdCardFile = new File(getContext().getExternalCacheDir() + File.separator + "id_card.png");
                showPhotoDialog(mIdCardFile);
                break;
            case R.id.commit:
                if (isAdd) {
                    getPresenter().addDriverRealNameInfo();
                } else {
                    getPresenter().updateDriverRealNameInfo();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on only once the capture helper exists.
        if (mCaptureHolder != null)
            mCaptureHolder.onActivityResult(requestCode, resultCode, data);
    }

    private void showPhotoDialog(final File file) {
        // Built once; later taps reopen the same dialog and capture helper.
        if (mPhotoDialog == null) {

            mCaptureHolder = new CaptureHolder(this);
            mCaptureHolder.setCaptureCallBack(new CaptureHolder.CaptureCallBack() {
                @Override
                public void onCaptureImage(Uri imageUri) {
                    if (mIdCardCropFile == null)
                        mIdCardCropFile = new File(getContext().getExternalCacheDir() + File.separator + "id_card_crop.png");
                    // Both source callbacks crop into one shared cache file at 500 by 500, so a
                    // new pick replaces the previous crop.
                    mCaptureHolder.captureCrop(imageUri, Uri.fromFile(mIdCardCropFile), 500, 500);
                }

                @Override
                public void onCaptureImage(Bitmap bitmap) {

                }

                @Override
                public void onCapturePhoto(Uri photoUri) {
                    if (mIdCardCropFile == null)
                        mIdCardCropFile = new File(getContext().getExternalCacheDir() + File.separator + "id_card_crop.png");
                    mCaptureHolder.captureCrop(photoUri, Uri.fromFile(mIdCardCropFile), 500, 500);
                }

                @Override
                public void onCapturePhoto(Bitmap bitmap) {

                }

                @Override
                public void onCaptureCropImage(Bitmap bitmap) {

                }

                @Override
                public void onCaptureCropImage(Uri imageUri) {
                    // The local crop is shown at once; when the upload succeeds, the presenter
                    // swaps in the server URL through setIdCardImage.
                    getPresenter().uploadIdCardImage(imageUri);
                    mIdCardImage.setImageURI(imageUri);
                }

                @Override
                public void onCaptureCancel(int requestCode) {

                }
            });

            ImageSelectDialogHolder selectDialog = new ImageSelectDialogHolder();
            selectDialog.setCallback(new ImageSelectDialogHolder.Callback() {
                @Override
                public void onTakePhoto() {
                    // Camera capture writes to the file passed to showPhotoDialog, while gallery
                    // selection needs no target file.
                    mCaptureHolder.captureImage(file);
                }

                @Override
                public void onSelectPhoto() {
                    mCaptureHolder.capturePhoto();
                }

                @Override
                public void onCancel() {

                }
            });
            mPhotoDialog = Dialogger.newDialog(getContext())
                    .holder(selectDialog)
                    .gravity(Gravity.BOTTOM);
        }
        mPhotoDialog.show();
    }

    @Override
    public void setIdCardImage(String s) {
        // Loads a server image URL into the ID-card view, passing 100 and 150 as size arguments.
        ApiUtil.setImageUrl(mIdCardImage, s, 100, 150);
    }

    @Override
    public void startDriverLicense() {
        // Finishes this screen after starting the licence step, so back does not return to the
        // completed form.
        Utils.startActivity(getContext(), DriverDrivingLicenseActivity.class);
        getActivity().finish();
    }

    @Override
    public void backToDriverResult() {
        // Closes the screen after a successful update.
        getActivity().finish();
    }

    /**
     * Trimmed, so surrounding spaces never reach the model.
     */
    String getRealName() {
        return mRealName.getText().toString().trim();
    }

    String getIdCardNum() {
        return mIdCardNum.getText().toString().trim();
    }

    private void setEditable(boolean enable) {
        mRealName.setEnabled(enable);
        mIdCardNum.setEnabled(enable);
        mIdCardImage.setEnabled(enable);
        mCommit.setEnabled(enable);
        // Hidden with GONE rather than only disabled, so a read-only form shows no submit control.
        mCommit.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

}
