/*
 * Shows the account settings screen. It fills the phone and spare phone fields from the locally
 * stored login info, read from the driver or the customer copy depending on the client type. For
 * customers it also shows a real-name review icon, which is redrawn whenever a CustomerLoginInfo
 * is posted on EventBus. Clicks open dialogs or other screens. Phone edits are length-checked here
 * and passed to the presenter, which calls back updatePhoneSucceed or updateUrgentPhoneSucceed.
 * The version check asks the server for versions, offers a dialog when a newer one exists,
 * downloads the APK behind a progress dialog and then opens it for install.
 */
package com.solmerex.hmcx.ui.setting;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.model.Version;
import com.solmerex.hmcx.ui.about.AboutActivity;
import com.solmerex.hmcx.ui.authen.customer.realname.RealNameActivity;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.NeedConfirmDialogHolder;
import com.solmerex.hmcx.ui.password.reset.ResetLoginPasswordActivity;
import com.solmerex.hmcx.ui.pay.password.reset.ResetPayPasswordActivity;
import com.solmerex.hmcx.ui.phone.update.PhoneUpdateDialogHolder;
import com.solmerex.hmcx.util.AppHandler;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.Utils;
import com.solmerex.hmcx.util.VersionUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.List;

import galsazo.dialogger.Dialogger;
import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

@MvpBinder(
        model = SettingModelImpl.class,
        presenter = SettingPresenterImpl.class
)
public class SettingFragment extends LoadFragment<SettingPresenter> implements SettingView {

    /**
     * Hidden for the driver client and shown otherwise.
     */
    @BindView(R.id.setting_real_name)
    View mItemRealName;

    @BindView(R.id.setting_phone)
    TextView mPhone;

    @BindView(R.id.setting_urgent_phone)
    TextView mUrgentPhone;

    /**
     * Only set for customers, from the stored or posted CustomerLoginInfo status.
     */
    @BindView(R.id.title_right_icon_state)
    ImageView mIconReviewState;

    /**
     * Built on the first showNewVersionDialog call and reused afterwards.
     */
    private AlertDialog mNewVersionDialog;
    /**
     * Created on the first download and reused, with its progress reset only at creation.
     */
    private ProgressDialog mDownloadDialog;
    /**
     * Created lazily by showPhoneUpdateDialog, so it stays null until that dialog is first opened;
     * updatePhoneSucceed checks for this.
     */
    private PhoneUpdateDialogHolder phoneUpdateDialogHolder;
    /**
     * Created lazily by showUrgentPhoneUpdateDialog; it is null until that dialog is first opened.
     */
    private PhoneUpdateDialogHolder urgentPhoneUpdateDialogHolder;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Driver and customer info are stored separately, so the client type picks which one to
        // read. If the stored info or its nested driver or client object is null, both phone
        // fields keep their layout text.
        if (AppConfig.isDriverClient()) {
            mItemRealName.setVisibility(View.GONE);
            DriverLoginInfo loginInfo = SettingUtil.getDriverLoginInfo();
            if (loginInfo != null && loginInfo.getDriver() != null) {
                setPhoneValue(loginInfo.getDriver().getPhone());
                setUrgentPhoneValue(loginInfo.getDriver().getSparePhone());
            }
        } else {
            //从本地读取个人信息
            CustomerLoginInfo loginInfo = SettingUtil.getCustomerLoginInfo();
            // Called outside the null check because showReviewIconByState skips a null loginInfo
            // itself.
            showReviewIconByState(loginInfo);
            if (loginInfo != null && loginInfo.getClient() != null) {
                setPhoneValue(loginInfo.getClient().getPhone());
                setUrgentPhoneValue(loginInfo.getClient().getSparePhone());
            }
        }
        // From here on, any CustomerLoginInfo posted to the default bus reaches
        // onRealNameReviewStateChanged.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated, so a destroyed fragment no longer
        // receives events aimed at its views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes a view, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRealNameReviewStateChanged(CustomerLoginInfo loginInfo) {
        showReviewIconByState(loginInfo);
    }

    /**
     * Maps the review status to a drawable. A status that matches none of the four constants keeps
     * the default ic_license_none, and a null loginInfo leaves the current icon untouched. For
     * example, STATUS_REJECT sets ic_license_fail.
     */
    private void showReviewIconByState(CustomerLoginInfo loginInfo) {
        if (loginInfo != null) {
            int stateIconRes = R.drawable.ic_license_none;
            int reviewState = loginInfo.getStatus();
            switch (reviewState) {
                case CustomerLoginInfo.STATUS_NONE:     //未上传
                    stateIconRes = R.drawable.ic_license_none;
                    break;
                case CustomerLoginInfo.STATUS_DOING:     //审核中
                    stateIconRes = R.drawable.ic_license_reviewwing;
                    break;
                case CustomerLoginInfo.STATUS_REJECT:     //审核未通过
                    stateIconRes = R.drawable.ic_license_fail;
                    break;
                case CustomerLoginInfo.STATUS_DONE:     //审核通过
                    stateIconRes = R.drawable.ic_license_sucess;
                    break;
            }
            mIconReviewState.setBackgroundResource(stateIconRes);
        }
    }

    private void setPhoneValue(String text) {
        mPhone.setText(text);
    }

    private void setUrgentPhoneValue(String text) {
        mUrgentPhone.setText(text);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_setting;
    }

    /**
     * One handler covers all nine click targets and dispatches on the view id. Ids that are not
     * listed in the annotation never reach it.
     */
    @OnClick({R.id.setting_phone_update, R.id.setting_urgent_phone_update, R.id.setting_real_name,
            R.id.setting_password_login, R.id.setting_password_pay, R.id.setting_version_update
            , R.id.setting_user_protocol, R.id.setting_about, R.id.setting_exit})
    void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.setting_phone_update) {       // 修改手机号
            showPhoneUpdateDialog();
        } else if (i == R.id.setting_urgent_phone_update) {      // 修改紧急联系人
            showUrgentPhoneUpdateDialog();
        } else if (i == R.id.setting_real_name) {
            Utils.startActivity(getContext(), RealNameActivity.class);
        } else if (i == R.id.setting_password_login) {
            Utils.startActivity(getContext(), ResetLoginPasswordActivity.class);
        } else if (i == R.id.setting_password_pay) {
            Utils.startActivity(getContext(), ResetPayPasswordActivity.class);
        } else if (i == R.id.setting_version_update) {
            checkUpdate();
        } else if (i == R.id.setting_user_protocol) {
            // The user protocol and about items both open AboutActivity, differing only in the
            // title string and the AppConfig document passed.
            AboutActivity.startActivity(getContext(), R.string.web_page_title_user_protocol, AppConfig.DOCUMENT_CLAUSE);
        } else if (i == R.id.setting_about) {
            AboutActivity.startActivity(getContext(), R.string.web_page_title_about, AppConfig.DOCUMENT_ABOUT);
        } else if (i == R.id.setting_exit) {
            showExitAccountDialog();
        }
    }

    //退出登录
    private void showExitAccountDialog() {
        // A new holder is built on every call, whereas the two phone dialogs reuse theirs.
        NeedConfirmDialogHolder mExitHolder = new NeedConfirmDialogHolder(R.drawable.ic_warning
                , R.string.sure_to_exit_account, R.string.cancel, R.string.setting_exit);
        // Only the right button acts. It runs AppHandler's exit first and then finishes the
        // hosting activity. The left callback is empty.
        mExitHolder.setmConfirmListener(
                new NeedConfirmDialogHolder.OnConfirmListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        AppHandler.getInstance().exit();
                        getActivity().finish();
                    }
                }
        );
        // Not cancelable, so a back press or an outside touch cannot close it; one of the two
        // buttons must be used.
        Dialogger.newDialog(getActivity())
                .holder(mExitHolder)
                .gravity(Gravity.CENTER)
                .cancelable(false)
                .show();
    }

    // 检查更新
    private void checkUpdate() {
        // The two branches differ only in the endpoint, checkDriverUpdate versus
        // checkClientUpdate. Their callbacks are the same.
        if (AppConfig.isDriverClient()) //司机客户端
        {
            ApiUtil.apiService().checkDriverUpdate(new Callback<List<Version>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The loading dialog appears when the request starts; onResponse and onError
                    // hide it.
                    showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    // Server-side errors are shown as a toast carrying the server's own message.
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(List<Version> response) {
                    hideLoadingDialog();
                    // A null or empty list counts as up to date. Otherwise only element 0 is
                    // passed to VersionUtils.isNewVersion, and later entries are ignored.
                    if (response == null || response.size() == 0) {
                        $.toast().text("已是最新版本").show();
                    } else {

                        if (VersionUtils.isNewVersion(getContext(), response.get(0).getVersion())) {
                            showNewVersionDialog(response.get(0));
                        } else {
                            $.toast().text("已是最新版本").show();
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    hideLoadingDialog();
                }
            });
        } else {
            ApiUtil.apiService().checkClientUpdate(new Callback<List<Version>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(List<Version> response) {
                    hideLoadingDialog();
                    if (response == null || response.size() == 0) {
                        $.toast().text("已是最新版本").show();
                    } else {
                        if (VersionUtils.isNewVersion(getContext(), response.get(0).getVersion())) {
                            showNewVersionDialog(response.get(0));
                        } else {
                            $.toast().text("已是最新版本").show();
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    hideLoadingDialog();
                }
            });
        }
    }

    /**
     * The dialog is built once and reused, so its message and buttons come from the Version given
     * on the first call. It is not cancelable. When isMustUpdate is true no negative button is
     * added, which leaves update as the only way to close it.
     */
    public void showNewVersionDialog(final Version appVersion) {
        if (mNewVersionDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.setting_dialog_new_version_title);
            builder.setMessage(getString(R.string.setting_dialog_new_version_message, appVersion.getVersion(), appVersion.getContent()));
            builder.setCancelable(false);
            if (!appVersion.isMustUpdate(getContext())) {
                builder.setNegativeButton(R.string.setting_dialog_new_version_next, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            // Choosing update starts downloadNewVersion with the same Version whose text the
            // dialog shows.
            builder.setPositiveButton(R.string.setting_dialog_new_version_update, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    downloadNewVersion(appVersion);
                }
            });
            mNewVersionDialog = builder.create();
        }
        mNewVersionDialog.show();
    }

    /**
     * Shows a 0 to 100 progress dialog and saves the APK as driver.apk or client.apk under the
     * client-specific root folder. When the download succeeds, it hands the file to the system to
     * open as a package.
     */
    private void downloadNewVersion(Version appVersion) {
        if (mDownloadDialog == null) {
            mDownloadDialog = new ProgressDialog(getContext());
            mDownloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDownloadDialog.setMax(100);
            mDownloadDialog.setProgress(0);
            mDownloadDialog.setCancelable(false);
        }
        mDownloadDialog.show();
        String downPath; //保存路径
        if (AppConfig.isDriverClient()) {
            downPath = AppConfig.ROOT_DRIVER + File.separator + "driver.apk";
        } else {
            downPath = AppConfig.ROOT_CLIENT + File.separator + "client.apk";
        }

        // The parent folder is the path up to the last separator. For example, ROOT_CLIENT +
        // separator + "client.apk" gives ROOT_CLIENT, which is created with mkdirs if it does not
        // exist.
        File file = new File(downPath.substring(0, downPath.lastIndexOf(File.separator)));
        if (!file.exists()) {
            file.mkdirs();
        }

        HttpUtils http = new HttpUtils();
        // Uses the xUtils download call with auto-resume off and auto-rename on, writing to
        // downPath.
        http.download(appVersion.getDownloadUrl(),
                downPath,
                false,
                true,
                new RequestCallBack<File>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        // The fraction is computed in float, multiplied by 100 and truncated by
                        // the cast. For example, 512 of 2048 bytes gives 0.25 * 100 = 25.
                        int percent = (int) ((current * 1.0F) / total * 100);
                        if (mDownloadDialog != null) {
                            mDownloadDialog.setProgress(percent);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        // An ACTION_VIEW intent with the APK MIME type asks the system to open the
                        // downloaded file. The progress dialog is dismissed after the activity is
                        // started.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(responseInfo.result),
                                "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mDownloadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(HttpException exception, String message) {
                        // On failure the user sees download_apk_error, the progress dialog closes,
                        // and no retry is made.
                        $.toast().text(getString(R.string.download_apk_error)).show();
                        mDownloadDialog.dismiss();
                    }
                });
    }

    /**
     * The holder and its listener are created once; later calls reopen the same holder.
     */
    private void showPhoneUpdateDialog() {
        if (phoneUpdateDialogHolder == null) {
            phoneUpdateDialogHolder = new PhoneUpdateDialogHolder()
                    .setOnCommitClickListener(new PhoneUpdateDialogHolder.OnCommitClickListener() {
                        @Override
                        public void onCommitClick(PhoneUpdateDialogHolder dialogHolder, String phone) {
                            // Only an entry of exactly 11 characters passes. Empty, null or, say,
                            // 10 characters shows phone_illegal and does not reach the presenter.
                            // No digit check is made.
                            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                                $.toast().text(R.string.phone_illegal).show();
                            } else {
                                // On success the presenter calls updatePhoneSucceed, which
                                // dismisses this holder.
                                getPresenter().updatePhone(phone);
                            }
                        }
                    });
        }
        Dialogger.newDialog(getContext())
                .holder(phoneUpdateDialogHolder)
                .gravity(Gravity.CENTER)
                .show();
    }

    private void showUrgentPhoneUpdateDialog() {
        if (urgentPhoneUpdateDialogHolder == null) {
            urgentPhoneUpdateDialogHolder = new PhoneUpdateDialogHolder()
                    .setOnCommitClickListener(new PhoneUpdateDialogHolder.OnCommitClickListener() {
                        @Override
                        public void onCommitClick(PhoneUpdateDialogHolder dialogHolder, String phone) {
                            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                                $.toast().text(R.string.phone_illegal).show();
                            } else {
                                // Routed to the spare-phone call; on success the presenter answers
                                // with updateUrgentPhoneSucceed.
                                getPresenter().updateSparePhone(phone);
                            }
                        }
                    });
        }
        Dialogger.newDialog(getContext())
                .holder(urgentPhoneUpdateDialogHolder)
                .gravity(Gravity.CENTER)
                .show();
        // The title is applied on every call, after the dialog is shown. showPhoneUpdateDialog
        // makes no setTitle call.
        urgentPhoneUpdateDialogHolder.setTitle(R.string.setting_urgent_phone_update);
    }

    /**
     * Called by the presenter once the server accepts the number. It closes the dialog if it was
     * ever created and shows the new value. The presenter refreshes the stored login info
     * separately.
     */
    @Override
    public void updatePhoneSucceed(String phone) {
        if (phoneUpdateDialogHolder != null) {
            phoneUpdateDialogHolder.dismiss();
        }
        setPhoneValue(phone);
    }

    /**
     * Same as updatePhoneSucceed, but for the spare phone holder and field.
     */
    @Override
    public void updateUrgentPhoneSucceed(String urgentPhone) {
        if (urgentPhoneUpdateDialogHolder != null) {
            urgentPhoneUpdateDialogHolder.dismiss();
        }
        setUrgentPhoneValue(urgentPhone);
    }
}
