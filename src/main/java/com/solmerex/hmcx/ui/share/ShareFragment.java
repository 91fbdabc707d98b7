/*
 * Shows the user's referral rewards and lets them share a download link. When the view is created,
 * it styles the hint text and asks the presenter for distribution data, which comes back through
 * onGetDistribution and fills the reward fields. The share button opens a dialog whose callbacks
 * do one of three things: hand title, text and link to a ShareSDK platform, build plain text for
 * SMS or email, or show a QR code of the link. The link and the rules page both depend on whether
 * the app runs as the driver or the customer client.
 */
package com.solmerex.hmcx.ui.share;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DistributionSelf;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.ShareQrCodeDialogHolder;
import com.solmerex.hmcx.ui.tuijian.driver.DriverTuiJianActivity;
import com.solmerex.hmcx.ui.about.AboutActivity;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.Utils;

import java.util.HashMap;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = ShareModelImpl.class, presenter = SharePresenterImpl.class)
public class ShareFragment extends LoadFragment<SharePresenter> implements ShareView,
        ShareDialogViewHolder.OnShareListener, PlatformActionListener {

    @BindView(R.id.share_hint_primary)
    TextView mShareHintPrimary;
    @BindView(R.id.reward_amount)
    TextView mTotalRewardAmount;
    @BindView(R.id.level_one_num)
    TextView mLevelOneNum;
    @BindView(R.id.level_one_amount)
    TextView mLevelOneAmount;
    @BindView(R.id.level_two_num)
    TextView mLevelTwoNum;
    @BindView(R.id.level_two_amount)
    TextView mLevelTwoAmount;

    /**
     * Created lazily on the first share tap and reused afterwards, so the holder and its listener
     * are built only once.
     */
    private Dialogger mShareDialog;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
        // Requests reward data once per view creation; the result arrives through
        // onGetDistribution.
        getPresenter().distributionClientSelf();
    }

    private void initViews() {
        String hintText = getString(R.string.share_customer_hint_primary);
        SpannableString spannableString = new SpannableString(hintText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAccent));
        // Colours the characters at indices 7 and 8 (end 9 is exclusive) in the accent colour;
        // setSpan throws if the hint string is shorter than 9 characters, so edits to that string
        // must keep the range valid.
        spannableString.setSpan(foregroundColorSpan, 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mShareHintPrimary.setText(spannableString);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_share_reward;
    }

    @OnClick({R.id.protocol, R.id.share, R.id.reward_detail})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.protocol:
                openRulePage();
                break;
            case R.id.share:
                shareNow();
                break;
            case R.id.reward_detail:
                // Reward detail opens the driver referral screen for either client type.
                Utils.startActivity(getContext(), DriverTuiJianActivity.class);
                break;
        }
    }

    private void openRulePage() {
        // The rules title is shared, but the document shown depends on the client type.
        AboutActivity.startActivity(getContext(), R.string.web_page_title_jiang_li_rules, AppConfig.isDriverClient() ?
                AppConfig.DOCUMENT_DRIVER_RULE : AppConfig.DOCUMENT_CUSTOMER_RULE);
    }

    private void shareNow() {
        if (mShareDialog == null) {
            mShareDialog = Dialogger.newDialog(getContext()).holder(new ShareDialogViewHolder().onShare(this))
                    .gravity(Gravity.BOTTOM);
        }
        mShareDialog.show();
    }

    @Override
    public void onShareWechatPengYouQuan() {
        // Each platform callback builds that platform's own ShareParams type and delegates to
        // share, which fills in the same fields for all of them.
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        share(sp, WechatMoments.NAME);
    }

    @Override
    public void onShareWechatFriend() {
        Wechat.ShareParams sp = new Wechat.ShareParams();
        share(sp, Wechat.NAME);
    }

    @Override
    public void onShareSina() {
        share(new SinaWeibo.ShareParams(), SinaWeibo.NAME);
    }

    @Override
    public void onShareQQ() {
        share(new QQ.ShareParams(), QQ.NAME);
    }

    @Override
    public void onShareQZone() {
        share(new QZone.ShareParams(), QZone.NAME);
    }

    @Override
    public void onShareMessage() {
        //noinspection ConstantConditions
        String shareContent = getShareTitle() + "\n" + getShareContent() + "\n" + getShareUrl();
        Utils.shareTextByMessage(getContext(), shareContent);
    }

    @Override
    public void onShareEmail() {
        //noinspection ConstantConditions
        String shareContent = getShareTitle() + "\n" + getShareContent() + "\n" + getShareUrl();
        Utils.shareTextByMail(getContext(), shareContent);
    }

    @Override
    public void onShareFace() {
        String shareUrl = getShareUrl();
        ShareQrCodeDialogHolder qrShareHolder = new ShareQrCodeDialogHolder(shareUrl);
        // A new centred, non-cancelable dialog is built on each tap, unlike the reused share
        // dialog.
        Dialogger.newDialog(getContext()).holder(qrShareHolder).gravity(Gravity.CENTER).cancelable(false).show();
    }

    private void formatShareParams(Platform.ShareParams params) {
        String title = getShareTitle();
        String text = getShareContent();
        String titleUrl = getShareUrl();
        // Shares as a web page; the same download URL serves as both the title link and the page
        // URL.
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setUrl(titleUrl);
        params.setText(text);
    }

    private String getShareTitle() {
        return getString(R.string.share_msg_title);
    }

    private String getShareContent() {
        return getString(R.string.share_msg_content);
    }

    private String getShareUrl() {
        // Appends the logged-in user's share code to the driver download page in driver builds,
        // otherwise to the customer page. This requires login info for the current client type,
        // because the getter chain is dereferenced without checks.
        return AppConfig.isDriverClient() ? "http://m.rideshare.example/driver_down/down.html?shareCode=" + SettingUtil.getDriverLoginInfo().getDriver().getShareCode()
                : "http://m.rideshare.example/client_down/down.html?shareCode=" + SettingUtil.getCustomerLoginInfo().getClient().getShareCode();
    }

    private void share(Platform.ShareParams sp, String platName) {
        formatShareParams(sp);
        // Looks up the platform by name and registers this fragment for its result callbacks
        // before starting the share.
        Platform platform = ShareSDK.getPlatform(platName);
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    /**
     * The platform result callbacks are empty, so success, failure and cancellation give no
     * feedback on this screen.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onGetDistribution(DistributionSelf distributionSelf) {
        // A null response or a missing summary leaves the fields showing their previous values.
        if (distributionSelf != null && distributionSelf.accountbillDistributionSummary != null) {
            DistributionSelf.AccountbillDistributionSummary distributionSummary = distributionSelf.accountbillDistributionSummary;
            // The total comes from the summary's own sum, the per-level counts from the outer
            // object, and the per-level amounts from the summary.
            mTotalRewardAmount.setText(distributionSummary.selfSum + "");
            mLevelOneNum.setText(String.valueOf(distributionSelf.downOneLevelSum));
            mLevelTwoNum.setText(String.valueOf(distributionSelf.downTwoLevelSum));
            mLevelOneAmount.setText(String.valueOf(distributionSummary.level_1));
            mLevelTwoAmount.setText(String.valueOf(distributionSummary.level_2));
        }
    }

}
