/*
 * Shows the logged-in account's head image and real name, and lets the user replace the head image
 * from a dialog offering camera or gallery. When the view is created, it reads the stored driver
 * or customer login info, chosen by build, and fills the views. The first tap on the head builds a
 * capture helper and a bottom dialog, and later taps reuse them. A photo result is cropped to 500
 * by 500 first, while image and crop results go straight to onUpdateHeadImage. That method shows
 * the image locally and passes its Uri to the presenter for upload. Activity results must be
 * forwarded to the capture helper, or none of these callbacks fire.
 */
package com.solmerex.hmcx.ui.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.ui.dialog.ImageSelectDialogHolder;
import com.solmerex.hmcx.util.CaptureHolder;
import com.solmerex.hmcx.util.SettingUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = UserInfoModelImpl.class, presenter = UserInfoPresenterImpl.class)
public class UserInfoFragment extends BaseFragment<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.user_info_head)
    CircleImageView mHead;

    @BindView(R.id.user_info_name)
    EditText mName;

    @BindView(R.id.user_info_sex)
    TextView mSex;

    @BindView(R.id.user_info_birthday)
    TextView mBirthday;

    @BindView(R.id.user_info_xueli)
    TextView mXueLi;

    @BindView(R.id.user_info_zhye)
    TextView mZheye;

    /**
     * Camera output target under the external cache dir, assigned when the photo dialog is first
     * built.
     */
    private File mHeadFile;
    /**
     * Crop output file, created on the first crop and reused for every later crop.
     */
    private File mHeadCropFile;
    /**
     * Stays null until the head is first tapped, which is why onActivityResult checks it before
     * forwarding.
     */
    private CaptureHolder mCaptureHolder;

    /**
     * A null value means the dialog and its helpers have not been built yet; showPhotoDialog uses
     * it as that flag.
     */
    private Dialogger mPhotoDialog;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        showInfo();
    }

    /**
     * Calls getAccount() on the stored login info without a null check, so a saved login of the
     * current build's kind must exist before the view is created.
     */
    private void showInfo(){
        String headUrl;
        String trueName;

        if (AppConfig.isDriverClient()){
            headUrl = SettingUtil.getDriverLoginInfo().getAccount().getHeadImage();
            trueName = SettingUtil.getDriverLoginInfo().getAccount().getTruename();
        }else{
            headUrl = SettingUtil.getCustomerLoginInfo().getAccount().getHeadImage();
            trueName = SettingUtil.getCustomerLoginInfo().getAccount().getTruename();
        }
        setHeadImageUrl(headUrl);
        setName(trueName);
    }

    @OnClick({R.id.user_info_head, R.id.user_info_name, R.id.user_info_sex, R.id.user_info_birthday, R.id.user_info_xueli, R.id.user_info_zhye})
    void onViewClick(View view) {
        // Only the head view has an action here; clicks on the other bound views fall through the
        // switch without effect.
        switch (view.getId()) {
            case R.id.user_info_head:
                showPhotoDialog();
                break;
        }
    }

    @OnFocusChange(R.id.user_info_name)
    void onFocusChange(View v,boolean hasFocus){
    }

    /**
     * The local Uri is shown immediately, before the upload finishes, so the head changes even if
     * the upload later fails.
     */
    private void onUpdateHeadImage(Uri imageUri){
        mHead.setImageURI(imageUri);
        getPresenter().uploadImage(imageUri);
    }

    private void showPhotoDialog() {
        if (mPhotoDialog == null) {
            mHeadFile = new File(getContext().getExternalCacheDir() + File.separator + "user_head.png");
            mCaptureHolder = new CaptureHolder(this);
            mCaptureHolder.setCaptureCallBack(new CaptureHolder.CaptureCallBack() {
                @Override
                public void onCaptureImage(Bitmap bitmap) {
                }

                @Override
                public void onCaptureImage(Uri imageUri) {
                    onUpdateHeadImage(imageUri);
                }

                @Override
                public void onCapturePhoto(Bitmap bitmap) {
                }

                // The picked photo is not used as is; it is cropped into mHeadCropFile and arrives
                // back through onCaptureCropImage.
                @Override
                public void onCapturePhoto(Uri photoUri) {
                    //裁剪
                    if (mHeadCropFile == null) {
                        mHeadCropFile = new File(getContext().getExternalCacheDir() + File.separator + "user_head_crop.png");
                    }
                    mCaptureHolder.captureCrop(photoUri, Uri.fromFile(mHeadCropFile), 500, 500);
                }

                @Override
                public void onCaptureCropImage(Bitmap bitmap) {
                }

                @Override
                public void onCaptureCropImage(Uri imageUri) {
                    onUpdateHeadImage(imageUri);
                }

                @Override
                public void onCaptureCancel(int requestCode) {
                }
            });

            // Choosing a source only starts the capture; each result comes back later through the
            // capture callbacks above, via onActivityResult.
            ImageSelectDialogHolder selectDialog = new ImageSelectDialogHolder();
            selectDialog.setCallback(new ImageSelectDialogHolder.Callback() {

                @Override
                public void onTakePhoto() {
                    mCaptureHolder.captureImage(mHeadFile);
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
        // Runs on every tap, whether the dialog was just built or reused.
        mPhotoDialog.show();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the first head tap there is no helper, so results are only handled by the
        // superclass.
        if (mCaptureHolder != null) {
            mCaptureHolder.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setHeadImageUrl(String url) {
        // The stored value is treated as a path relative to the API base; "img/a.png" becomes base
        // + "/" + "img/a.png". The default head is shown while loading and on failure.
        Glide.with(this).load(ApiUtil.baseUrl() + File.separator + url).centerCrop()
                .placeholder(R.drawable.ic_head_customor_default)
                .error(R.drawable.ic_head_customor_default)
                .dontAnimate().into(mHead);
    }

    @Override
    public void setName(String name) {
        // A null name becomes empty text instead of being passed to the EditText.
        mName.setText(name == null ? "" : name);
    }

}
