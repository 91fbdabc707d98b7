/*
 * Form for a driver's vehicle and license details. Every input mirrors its value into the
 * presenter's model as it changes, so the model always holds what the screen shows. Colour and
 * date pickers, and the three photo slots, write back through small setters that update view and
 * model together. A photo goes from camera or gallery to a 500 by 500 crop, then to the
 * presenter's upload. The returned URL lands in the slot named by mImageType, which is set on the
 * click that opened the photo dialog. Commit calls the presenter's add or update request, chosen
 * by isAdd from the stored login info.
 */
package com.solmerex.hmcx.ui.authen.driver.license;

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

import cn.qqtheme.framework.picker.DatePicker;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.ui.authen.driver.result.DriverResultActivity;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.ImageSelectDialogHolder;
import com.solmerex.hmcx.ui.dialog.PickerDialogViewHolder;
import com.solmerex.hmcx.util.CaptureHolder;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.SimpleTextWatcher;
import com.solmerex.hmcx.util.Utils;

import java.io.File;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = DriverDrivingLicenseModelImpl.class, presenter = DriverDrivingLicensePresenterImpl.class)
public class DriverDrivingLicenseFragment extends LoadFragment<DriverDrivingLicensePresenter> implements DriverDrivingLicenseView {
    @BindView(R.id.driver_license_che_num)
    EditText mChePaiNum;
    @BindView(R.id.driver_license_che_owner)
    EditText mCheOwner;
    @BindView(R.id.driver_license_che_type)
    EditText mChePingPai;
    @BindView(R.id.driver_license_che_style)
    EditText mCheStyle;
    @BindView(R.id.driver_license_car_image)
    SimpleDraweeView mCarImage;
    @BindView(R.id.driver_license_driver_card_image)
    SimpleDraweeView mDriverCardImage;
    @BindView(R.id.driver_license_driving_card_image)
    SimpleDraweeView mDrivingCardImage;
    @BindView(R.id.driver_license_che_color)
    TextView mCheColor;
    @BindView(R.id.driver_license_driver_card_date)
    TextView mDriverCardDate;
    @BindView(R.id.driver_license_driving_card_date)
    TextView mDrivingCardDate;
    @BindView(R.id.commit)
    TextView mCommit;

    /**
     * Dialogs and the picker are built on first use and reused for the life of the fragment.
     */
    private Dialogger mColorDialog;
    private Dialogger mPhotoDialog;
    private Dialogger mDateDialog;
    private DatePicker mDatePicker;
    private CaptureHolder mCaptureHolder;
    /**
     * The file the camera writes to; replaced each time a photo slot is clicked and read only when
     * the user taps take-photo.
     */
    private File mCaptureFile;

    private static final int IMAGE_TYPE_DRIVER_CARD = 1;
    private static final int IMAGE_TYPE_DRIVING_CARD = 2;
    private static final int IMAGE_TYPE_CAR = 3;
    private static final int DATE_TYPE_DRIVER_CARD = 1;
    private static final int DATE_TYPE_DRIVING_CARD = 2;
    /**
     * Chooses which date field receives the picked date; set on each date click before the dialog
     * shows.
     */
    private int mDateType;
    /**
     * Chooses the slot that crop and upload results go to; it stays set until the next image
     * click, so a result that arrives later lands on the last clicked slot.
     */
    private int mImageType;

    /**
     * Camera targets, created lazily in the external cache directory with fixed names, so a retake
     * writes over the same file.
     */
    private File mDriverCardImageFile;
    private File mDrivingCardImageFile;
    private File mCarImageFile;

    /**
     * Crop targets, one per slot, built lazily in cropImage.
     */
    private File mDriverCardCropImageFile;
    private File mDrivingCardCropImageFile;
    private File mCarCropImageFile;
    /**
     * True when the stored info marks this as the first license submission; selects add over
     * update and the next-step label.
     */
    private boolean isAdd;

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_driving_license;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Watchers go on before initDriverInfo fills the fields, so the stored text set there also
        // passes through them into the model.
        initEvent();
        initDriverInfo(SettingUtil.getDriverLoginInfo());
    }

    private void initEvent() {
        // Each watcher copies the trimmed text into the model after every change, keeping model
        // and field in step.
        mChePaiNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().getModel().setChePaiNum(getChePaiNum());
            }
        });
        mCheOwner.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().getModel().setCheOwner(getCheOwner());
            }
        });
        mChePingPai.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().getModel().setChePingPai(getChePingPai());
            }
        });

        mCheStyle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().getModel().setCheStyle(getCheStyle());
            }
        });
    }

    @OnClick({R.id.driver_license_che_color, R.id.driver_license_driver_card_date, R.id.driver_license_driving_card_date, R.id.driver_license_driver_card_image, R.id.driver_license_driving_card_image, R.id.driver_license_car_image, R.id.commit})
    void onViewClick(View view) {
        final int id = view.getId();
        if (id == R.id.driver_license_che_color) {
            //选择车辆颜色
            showCarColorSelectDialog();
        } else if (id == R.id.driver_license_driver_card_date) {
            //选择驾驶证日期
            mDateType = DATE_TYPE_DRIVER_CARD;
            showDateSelectDialog();
        } else if (id == R.id.driver_license_driving_card_date) {
            //选择行驶证日期
            mDateType = DATE_TYPE_DRIVING_CARD;
            showDateSelectDialog();
        } else if (id == R.id.driver_license_driver_card_image) {
            //驾驶证照片
            mImageType = IMAGE_TYPE_DRIVER_CARD;
            // mImageType is set first so the crop and upload callbacks later route to this slot.
            if (mDriverCardImageFile == null) {
                mDriverCardImageFile = new File(getContext().getExternalCacheDir() + File.separator + "driver_card.png");
            }
            showPhotoDialog(mDriverCardImageFile);
        } else if (id == R.id.driver_license_driving_card_image) {
            //行驶证照片
            mImageType = IMAGE_TYPE_DRIVING_CARD;
            if (mDrivingCardImageFile == null) {
                mDrivingCardImageFile = new File(getContext().getExternalCacheDir() + File.separator + "driving_card.png");
            }
            showPhotoDialog(mDrivingCardImageFile);
        } else if (id == R.id.driver_license_car_image) {
            //车辆照片
            mImageType = IMAGE_TYPE_CAR;
            if (mCarImageFile == null) {
                mCarImageFile = new File(getContext().getExternalCacheDir() + File.separator + "car_card.png");
            }
            showPhotoDialog(mCarImageFile);
        } else if (id == R.id.commit) {
            //提交
            if (isAdd) {
                // The first-submit flag is stored before the request is sent, whatever the
                // request's outcome.
                SettingUtil.setIsFirstSubmitDriverInfo(true);
                getPresenter().addDriverReviewInfo();
            } else {
                getPresenter().updateDriverReviewInfo();
            }
        }
    }


    /**
     * With null info nothing is filled and isAdd stays false, so commit goes to update.
     */
    private void initDriverInfo(DriverLoginInfo driverInfo) {
        if (driverInfo != null) {
            isAdd = driverInfo.isFirstDriverLicense();
            if (isAdd) {
                mCommit.setText(R.string.next_step);
            } else {
                mCommit.setText(R.string.commit);
            }
            // When not editable, every input is disabled and the commit button is hidden.
            setEditable(driverInfo.isDriverLicenseEditable());
            mChePaiNum.setText(driverInfo.getDriver().getCarNo());
            mCheOwner.setText(driverInfo.getDriver().getCarCardOwner());
            mChePingPai.setText(driverInfo.getDriver().getCarBrand());
            mCheStyle.setText(driverInfo.getDriver().getCarStyle());
            // These setters write the model too, so an untouched form still submits the stored
            // values.
            setCheColor(driverInfo.getDriver().getCarColor());
            setDriverCardDate(driverInfo.getDriver().getDriverCardCreateDate());
            setDrivingCardDate(driverInfo.getDriver().getCarCardCreateDate());
            setDriverCardImage(driverInfo.getDriver().getDriverCardImage());
            setDrivingCardImage(driverInfo.getDriver().getCarCardImage());
            setCarImage(driverInfo.getDriver().getCarImage());
        }
    }

    private void showCarColorSelectDialog() {
        // Built once with a listener that applies the chosen colour through setCheColor.
        if (mColorDialog == null) {
            mColorDialog = Dialogger.newDialog(getContext())
                    .holder(new SelectCarColorDialogHolder()
                            .onCommit(new SelectCarColorDialogHolder.OnCommitListener() {
                                @Override
                                public void onCommit(String color) {
                                    setCheColor(color);
                                }
                            })
                    ).gravity(Gravity.CENTER);
        }
        mColorDialog.show();
    }

    private void showDateSelectDialog() {
        // The picker null check guards the dialog too, since both are created together here.
        if (mDatePicker == null) {
            mDatePicker = new DatePicker(getActivity());
            mDateDialog = Dialogger.newDialog(getContext())
                    .holder(new PickerDialogViewHolder.Builder(mDatePicker)
                            .onCommit(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Joins the picker's selected year, month and day with dashes,
                                    // in whatever form the picker returns each part.
                                    String date = String.format("%s-%s-%s", mDatePicker.getSelectedYear(), mDatePicker.getSelectedMonth(), mDatePicker.getSelectedDay());
                                    setCardDate(date);
                                }
                            })
                            .build());
        }
        mDateDialog.show();
    }

    /**
     * The date goes to the field named by mDateType; any other value drops it.
     */
    private void setCardDate(String date) {
        switch (mDateType) {
            case DATE_TYPE_DRIVER_CARD:
                setDriverCardDate(date);
                break;
            case DATE_TYPE_DRIVING_CARD:
                setDrivingCardDate(date);
                break;
        }
    }


    /**
     * The dialog and its callbacks are created only on the first call; each call keeps the file
     * of the slot chosen, which the camera then writes, as mImageType tracks the slot.
     */
    private void showPhotoDialog(final File file) {
        mCaptureFile = file;
        if (this.mPhotoDialog == null) {
            this.mCaptureHolder = new CaptureHolder(this);
            // Only the Uri callbacks act: a camera or gallery image is sent to crop, and the crop
            // result is sent to upload; the Bitmap and cancel callbacks leave the slot unchanged.
            this.mCaptureHolder.setCaptureCallBack(new CaptureHolder.CaptureCallBack() {
                public void onCaptureImage(Bitmap bitmap) {
                }

                public void onCapturePhoto(Bitmap bitmap) {
                }

                public void onCaptureCropImage(Bitmap bitmap) {
                }

                public void onCaptureImage(Uri imageUri) {
                    cropImage(imageUri);
                }

                public void onCapturePhoto(Uri photoUri) {
                    cropImage(photoUri);
                }

                public void onCaptureCropImage(Uri imageUri) {
                    getPresenter().uploadImage(imageUri);
                }

                public void onCaptureCancel(int requestCode) {
                }
            });
            ImageSelectDialogHolder selectedDialog = new ImageSelectDialogHolder();
            selectedDialog.setCallback(new ImageSelectDialogHolder.Callback() {
                public void onTakePhoto() {
                    // mCaptureFile is read at tap time, not when this callback was made, so it
                    // follows the slot chosen by the latest click.
                    mCaptureHolder.captureImage(mCaptureFile);
                }

                public void onSelectPhoto() {
                    mCaptureHolder.capturePhoto();
                }

                public void onCancel() {
                }
            });
            this.mPhotoDialog = Dialogger.newDialog(getContext()).holder(selectedDialog).gravity(Gravity.BOTTOM);
        }
        this.mPhotoDialog.show();
    }

    /**
     * Picks the crop file for the slot in mImageType and asks the capture helper for a 500 by 500
     * crop written there, whose result comes back through onCaptureCropImage.
     */
    private void cropImage(Uri image) {
        File cropFile = null;
        switch (mImageType) {
            case IMAGE_TYPE_DRIVER_CARD:
                if (mDriverCardCropImageFile == null) {
                    mDriverCardCropImageFile = new File(getContext().getExternalCacheDir() + File.separator + "id_driver_card_crop.png");
                }
                cropFile = mDriverCardCropImageFile;
                break;
            case IMAGE_TYPE_DRIVING_CARD:
                if (mDrivingCardCropImageFile == null) {
                    mDrivingCardCropImageFile = new File(getContext().getExternalCacheDir() + File.separator + "id_driving_card_crop.png");
                }
                cropFile = mDrivingCardCropImageFile;
                break;
            case IMAGE_TYPE_CAR:
                if (mCarCropImageFile == null) {
                    mCarCropImageFile = new File(getContext().getExternalCacheDir() + File.separator + "id_car_crop.png");
                }
                cropFile = mCarCropImageFile;
                break;
        }
        this.mCaptureHolder.captureCrop(image, Uri.fromFile(cropFile), 500, 500);

    }

    /**
     * Uploads the given image with no crop step; the result still goes to the slot in mImageType.
     */
    public void setImage(Uri image) {
        getPresenter().uploadImage(image);
    }

    /**
     * Each setter updates the widget and the model together, so what is shown and what is
     * submitted match.
     */
    private void setCheColor(String color) {
        mCheColor.setText(color);
        getPresenter().getModel().setCheColor(color);
    }

    private void setDriverCardDate(String date) {
        mDriverCardDate.setText(date);
        getPresenter().getModel().setDriverCardDate(date);
    }

    private void setDrivingCardDate(String date) {
        mDrivingCardDate.setText(date);
        getPresenter().getModel().setDrivingCardDate(date);
    }

    /**
     * The model keeps the image URL string, whether from stored info or from an upload, not a
     * local file.
     */
    private void setDriverCardImage(String image) {
        ApiUtil.setImageUrl(mDriverCardImage, image, 300, 450);
        getPresenter().getModel().setDriverCardImage(image);
    }

    private void setDrivingCardImage(String image) {
        ApiUtil.setImageUrl(mDrivingCardImage, image, 300, 450);
        getPresenter().getModel().setDrivingCardImage(image);
    }

    private void setCarImage(String image) {
        ApiUtil.setImageUrl(mCarImage, image, 300, 450);
        getPresenter().getModel().setCarImage(image);
    }

    private String getChePaiNum() {
        // Trimmed, so " AB12 " reaches the model as "AB12".
        return mChePaiNum.getText().toString().trim();
    }

    private String getCheOwner() {
        return mCheOwner.getText().toString().trim();
    }

    private String getChePingPai() {
        return mChePingPai.getText().toString().trim();
    }

    private String getCheStyle() {
        return mCheStyle.getText().toString().trim();
    }

    /**
     * setEnabled alone would leave commit visible, so it is also set to GONE when not editable.
     */
    private void setEditable(boolean editable) {
        mChePaiNum.setEnabled(editable);
        mCheOwner.setEnabled(editable);
        mChePingPai.setEnabled(editable);
        mCheStyle.setEnabled(editable);
        mCheColor.setEnabled(editable);
        mDriverCardDate.setEnabled(editable);
        mDrivingCardDate.setEnabled(editable);
        mDriverCardImage.setEnabled(editable);
        mDrivingCardImage.setEnabled(editable);
        mCarImage.setEnabled(editable);
        mCommit.setEnabled(editable);
        mCommit.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * The capture helper exists only after the first photo dialog; results before that are passed
     * only to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCaptureHolder != null) {
            mCaptureHolder.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Routes the uploaded URL by the current mImageType; for example type 2 shows it in the
     * driving card slot and stores it as that image.
     */
    @Override
    public void onUploadImageSuccess(String image) {
        switch (mImageType) {
            case IMAGE_TYPE_DRIVER_CARD:
                setDriverCardImage(image);
                break;
            case IMAGE_TYPE_DRIVING_CARD:
                setDrivingCardImage(image);
                break;
            case IMAGE_TYPE_CAR:
                setCarImage(image);
                break;
        }
    }

    @Override
    public void startDriverResult() {
        // The form is finished after launching the result screen, so back does not return to it.
        Utils.startActivity(getContext(), DriverResultActivity.class);
        getActivity().finish();
    }

    @Override
    public void backToDriverResult() {
        getActivity().finish();
    }

}
