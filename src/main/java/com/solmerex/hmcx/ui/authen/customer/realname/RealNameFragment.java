/*
 * Real-name verification form that shows the customer's name, ID number, ID card image and review
 * state, and lets the user edit and submit them when the account allows it. Text watchers copy
 * edits into the presenter's model. The photo dialog and CaptureHolder take or pick an image, crop
 * it and hand the crop to the presenter for upload. One fill routine runs on view creation, on
 * updateShow and on each posted CustomerLoginInfo.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.ImageSelectDialogHolder;
import com.solmerex.hmcx.util.CaptureHolder;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.SimpleTextWatcher;
import com.solmerex.hmcx.util.ViewUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = RealNameModelImpl.class,
        presenter = RealNamePresenterImpl.class)
public class RealNameFragment extends LoadFragment<RealNamePresenter> implements RealNameView {

    @BindView(R.id.review_state)
    TextView mReviewState;
    @BindView(R.id.real_name)
    EditText mRealName;
    @BindView(R.id.id_card_no)
    EditText mIdCardNum;
    @BindView(R.id.id_card)
    SimpleDraweeView mIdCardView;
    @BindView(R.id.upload_id_card)
    LinearLayout mSelectIdCard;
    @BindView(R.id.btn_commit)
    TextView mCommit;

    /**
     * Both dialogs are built on first use and reused afterwards, so their callbacks keep what they
     * captured on that first build.
     */
    private Dialogger mPhotoDialog;
    /**
     * Fixed paths in the external cache directory: the first receives camera output and the second
     * the 500 by 500 crop. Each is created once and reused for later captures.
     */
    private File mIdCardFile, mIdCardCropFile;
    private Dialogger mIdCardDemoDialog;
    /**
     * Stays null until the photo dialog is first opened, which is why onActivityResult checks it
     * before forwarding.
     */
    private CaptureHolder mCaptureHolder;

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_real_name;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The watchers are attached before the fill below, so the setText calls in
        // initCustomerInfo also push the loaded name and ID number into the model.
        initEvent();
        initCustomerInfo(SettingUtil.getCustomerLoginInfo());
        // From here on, posted CustomerLoginInfo objects refresh the form on the main thread. The
        // subscription is dropped in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRealNameReviewStateChanged(CustomerLoginInfo info) {
        initCustomerInfo(info);
    }

    @Override
    public void updateShow() {
        initCustomerInfo(SettingUtil.getCustomerLoginInfo());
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

    @OnClick({R.id.upload_id_card, R.id.ic_card_shili, R.id.btn_commit})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.upload_id_card) {
            // The camera target file is created on the first click and passed to the dialog. Later
            // clicks reuse it.
            if (mIdCardFile == null) {
                mIdCardFile = new File(getContext().getExternalCacheDir() + File.separator + "id_card.png");
            }
            showPhotoDialog(mIdCardFile);
        } else if (id == R.id.ic_card_shili) {
            showDemoDialog();
        } else if (id == R.id.btn_commit) {
            // Submission reads only the model, and the presenter sends nothing unless the
            // collected data passes its completeness check.
            getPresenter().submitClientRealNameInfo();
        }
    }

    private String getRealName() {
        return mRealName.getText().toString().trim();
    }

    private String getIdCardNum() {
        return mIdCardNum.getText().toString().trim();
    }

    private void initCustomerInfo(CustomerLoginInfo info) {
        // A null info leaves the form as it was. Otherwise the account's image path is also stored
        // in the model, so a submit without a new photo still carries it.
        if (info != null) {
            setEditable(info.isRealNameEditable());
            mRealName.setText(info.getAccount().getTruename());
            mIdCardNum.setText(info.getAccount().getIdNo());
            ViewUtil.getInstance().showPicWithRelativePath(mIdCardView, info.getAccount().getIdImage());
            getPresenter().getModel().setIdCardImage(info.getAccount().getIdImage());
            showState(info);
        }
    }

    private void showState(CustomerLoginInfo info) {

        // These defaults cover unknown statuses through the empty default branch. Only a rejected
        // status changes the color; for example, STATUS_DOING gives realname_status_doing in the
        // hint color.
        int stateRes = R.string.real_name_review_state_not;
        int stateColorRes = R.color.textColorHint;
        int reviewState = info.getStatus();

        switch (reviewState) {
            case CustomerLoginInfo.STATUS_NONE:
                stateRes = R.string.real_name_review_state_not;
                break;
            case CustomerLoginInfo.STATUS_DOING:
                stateRes = R.string.realname_status_doing;
                break;
            case CustomerLoginInfo.STATUS_REJECT:
                stateRes = R.string.realname_status_failed;
                stateColorRes = R.color.textColorReject;
                break;
            case CustomerLoginInfo.STATUS_DONE:
                stateRes = R.string.realname_status_done;
                break;
            default:
                break;
        }
        mReviewState.setTextColor(getContext().getResources().getColor(stateColorRes));
        mReviewState.setText(stateRes);
    }

    private void setEditable(boolean is) {
        // When editing is not allowed, every input and the upload area are disabled. The commit
        // button is also removed from layout with GONE, not just greyed out.
        mRealName.setEnabled(is);
        mIdCardNum.setEnabled(is);
        mIdCardView.setEnabled(is);
        mCommit.setEnabled(is);
        mSelectIdCard.setEnabled(is);
        mCommit.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    private void showPhotoDialog(final File fileName) {
        if (mPhotoDialog == null) {
            mCaptureHolder = new CaptureHolder(this);
            mCaptureHolder.setCaptureCallBack(new CaptureHolder.CaptureCallBack() {

                @Override
                public void onCaptureCancel(int requestCode) {

                }

                @Override
                public void onCaptureImage(Bitmap bitmap) {

                }

                @Override
                public void onCaptureImage(Uri imageUri) {
                    if (mIdCardCropFile == null) {
                        mIdCardCropFile = new File(getContext().getExternalCacheDir() + File.separator + "id_card_crop.png");
                    }
                    // A picked gallery image is cropped to 500 by 500 into the crop file. The
                    // result comes back through onCaptureCropImage, the same path a camera photo
                    // takes.
                    mCaptureHolder.captureCrop(imageUri, Uri.fromFile(mIdCardCropFile), 500, 500);
                }

                @Override
                public void onCapturePhoto(Bitmap bitmap) {

                }

                @Override
                public void onCapturePhoto(Uri photoUri) {
                    if (mIdCardCropFile == null) {
                        mIdCardCropFile = new File(getContext().getExternalCacheDir() + File.separator + "id_card_crop.png");
                    }
                    mCaptureHolder.captureCrop(photoUri, Uri.fromFile(mIdCardCropFile), 500, 500);

                }

                @Override
                public void onCaptureCropImage(Bitmap bitmap) {

                }

                @Override
                public void onCaptureCropImage(Uri imageUri) {
                    // The upload starts from the local crop URI, and the preview shows that file
                    // at once. A successful upload later replaces it with the server URL through
                    // setIdCardImage.
                    getPresenter().uploadImage(imageUri);
                    mIdCardView.setImageURI(imageUri);
                }
            });
            ImageSelectDialogHolder selectDialog = new ImageSelectDialogHolder();
            selectDialog.setCallback(new ImageSelectDialogHolder.Callback() {
                @Override
                public void onTakePhoto() {
                    mCaptureHolder.captureImage(fileName);
                }

                @Override
                public void onSelectPhoto() {
                    mCaptureHolder.capturePhoto();
                }

                @Override
                public void onCancel() {

                }
            });
            // The selection dialog sits at the bottom of the screen. Its camera and gallery
            // choices start CaptureHolder, whose results arrive through onActivityResult.
            mPhotoDialog = Dialogger.newDialog(getContext())
                    .holder(selectDialog)
                    .gravity(Gravity.BOTTOM);
        }
        mPhotoDialog.show();
    }

    private void showDemoDialog() {
        if (mIdCardDemoDialog == null) {
            mIdCardDemoDialog = Dialogger.newDialog(getContext())
                    .holder(new IdCardDialogHolder(R.layout.dialog_id_card_shili))
                    .gravity(Gravity.CENTER);

        }
        mIdCardDemoDialog.show();
    }

    @Override
    public void setIdCardImage(String idCardUrl) {
        // Loads the uploaded image from its server URL with the 100 and 150 size arguments,
        // replacing the local crop preview.
        ApiUtil.setImageUrl(mIdCardView, idCardUrl, 100, 150);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the photo dialog has first been opened there is no CaptureHolder, so results are
        // ignored here.
        if (mCaptureHolder != null) {
            mCaptureHolder.onActivityResult(requestCode, resultCode, data);
        }
    }
}
