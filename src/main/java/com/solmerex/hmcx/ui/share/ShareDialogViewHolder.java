/*
 * Share-choice dialog content that inflates the share layout and sends each platform button tap to
 * one registered listener callback. The listener is set through a chainable setter before the
 * holder is handed to a dialog. Any bound tap, including cancel, closes the dialog afterwards,
 * whether or not a listener is set.
 */
package com.solmerex.hmcx.ui.share;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class ShareDialogViewHolder extends BaseDialogViewHolder {

    @BindView(R.id.share_wechat_pyq)
    TextView mShareWechatPyq;
    @BindView(R.id.share_wechat_friend)
    TextView mShareWechatFriend;
    @BindView(R.id.share_sina)
    TextView mShareSina;
    @BindView(R.id.share_qq)
    TextView mShareQq;
    @BindView(R.id.share_qzone)
    TextView mShareQzone;
    @BindView(R.id.share_meaage)
    TextView mShareMessage;
    @BindView(R.id.share_email)
    TextView mShareEmail;
    @BindView(R.id.share_face)
    TextView mShareFace;

    private OnShareListener mOnShareListener;

    /**
     * Supplies the dialog layout resource to the base holder.
     */
    public ShareDialogViewHolder() {
        super(R.layout.dialog_share);
    }

    @OnClick({R.id.share_wechat_pyq, R.id.share_wechat_friend, R.id.share_sina, R.id.share_qq, R.id.share_qzone
            , R.id.share_meaage, R.id.share_email, R.id.share_face, R.id.cancel})
    public void onViewClicked(View view) {
        // With no listener registered, a tap skips the dispatch but still reaches the close below.
        if (mOnShareListener != null) {
            switch (view.getId()) {
                case R.id.share_wechat_pyq:
                    mOnShareListener.onShareWechatPengYouQuan();
                    break;
                case R.id.share_wechat_friend:
                    mOnShareListener.onShareWechatFriend();
                    break;
                case R.id.share_sina:
                    mOnShareListener.onShareSina();
                    break;
                case R.id.share_qq:
                    mOnShareListener.onShareQQ();
                    break;
                case R.id.share_qzone:
                    mOnShareListener.onShareQZone();
                    break;
                case R.id.share_meaage:
                    mOnShareListener.onShareMessage();
                    break;
                case R.id.share_email:
                    mOnShareListener.onShareEmail();
                    break;
                case R.id.share_face:
                    mOnShareListener.onShareFace();
                    break;
                // Cancel and any unmatched id fall through to the close without calling the
                // listener.
                case R.id.cancel:
                default:
                    break;
            }
        }
        // Runs after the listener call for every bound button, so each choice also dismisses the
        // dialog.
        cancel();
    }

    /**
     * Returns this so it can be chained inside the dialog builder; passing null leaves the buttons
     * only closing the dialog.
     */
    public ShareDialogViewHolder onShare(OnShareListener listener) {
        mOnShareListener = listener;
        return this;
    }

    /**
     * One callback per share button; the cancel button has no callback.
     */
    public interface OnShareListener {
        void onShareWechatPengYouQuan();

        void onShareWechatFriend();

        void onShareSina();

        void onShareQQ();

        void onShareQZone();

        void onShareMessage();

        void onShareEmail();

        void onShareFace();
    }
}
