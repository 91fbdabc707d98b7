/*
 * Shows a confirmation dialog with an icon, a prompt and two buttons, whose texts come either from
 * string resource ids or from literal strings given to the constructor. The constructors only
 * store values through the matching setText overload. onViewCreated then calls showText, which
 * resolves the ids and fills the bound views, so text is applied only after the views exist. A
 * click on either button first notifies the optional OnConfirmListener and then closes the dialog,
 * the left one through cancel and the right one through dismiss.
 */
package com.solmerex.hmcx.ui.dialog;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class NeedConfirmDialogHolder extends BaseDialogViewHolder {
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.prompt_msg)
    TextView mPromptMsg;
    @BindView(R.id.btn_cancel)
    TextView mCancel;
    @BindView(R.id.btn_sure)
    TextView mSure;
    /**
     * Drawable id used as the icon's background in both constructor paths.
     */
    private int iconRes;

    private int promptMsgRes;
    private int cancelTextRes;
    private int sureTextRes;

    /**
     * Literal texts. showText overwrites an empty one with its resource string when the matching
     * id is non-zero, so after display these hold the resolved text.
     */
    private String promptMsg;
    private String cancelText;
    private String sureText;
    private OnConfirmListener mConfirmListener;

    public NeedConfirmDialogHolder() {
        super(R.layout.dialog_confirm);
    }

    public NeedConfirmDialogHolder(int iconRes, int promptMsgRes, int cancelTextRes, int sureTextRes) {
        super(R.layout.dialog_confirm);
        setText(iconRes, promptMsgRes, cancelTextRes, sureTextRes);
    }

    /**
     * The id fields stay 0 with this constructor, so strings left null or empty show empty.
     */
    public NeedConfirmDialogHolder(int iconRes, String promptMsgRes, String cancelTextRes, String sureTextRes) {
        super(R.layout.dialog_confirm);
        setText(iconRes, promptMsgRes, cancelTextRes, sureTextRes);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        showText();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClick(View view) {
        // The listener is called before cancel or dismiss; when none is set, either button just
        // closes the dialog.
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (mConfirmListener != null) {
                    mConfirmListener.onLeftClick();
                }
                cancel();
                break;
            case R.id.btn_sure:
                if (mConfirmListener != null) {
                    mConfirmListener.onRightClick();
                }
                dismiss();
                break;
        }
    }

    private void setText(@DrawableRes int iconRes, @StringRes int promptMsgRes, @StringRes int cancelTextRes, @StringRes int sureTextRes) {
        this.iconRes = iconRes;
        this.promptMsgRes = promptMsgRes;
        this.cancelTextRes = cancelTextRes;
        this.sureTextRes = sureTextRes;
    }

    private void setText(@DrawableRes int iconRes, String promptMsgRes, String cancelTextRes, String sureTextRes) {
        this.iconRes = iconRes;
        this.promptMsg = promptMsgRes;
        this.cancelText = cancelTextRes;
        this.sureText = sureTextRes;
    }

    private void showText() {
        Resources resources = getContext().getResources();

        // An empty literal falls back to the resource id, so with the int constructor every text
        // is looked up here; with the string constructor the ids are 0 and the text stays empty.
        if (TextUtils.isEmpty(promptMsg) && promptMsgRes != 0) {
            promptMsg = resources.getString(promptMsgRes);
        }
        if (TextUtils.isEmpty(cancelText) && cancelTextRes != 0) {
            cancelText = resources.getString(cancelTextRes);
        }
        if (TextUtils.isEmpty(sureText) && sureTextRes != 0) {
            sureText = resources.getString(sureTextRes);
        }

        // A text still null at this point, such as a prompt with neither a literal nor an id, is
        // passed to setText and shows as empty.
        mIcon.setBackgroundResource(iconRes);
        mPromptMsg.setText(promptMsg);
        mCancel.setText(cancelText);
        mSure.setText(sureText);
    }


    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setmConfirmListener(OnConfirmListener mConfirmListener) {
        this.mConfirmListener = mConfirmListener;
    }

    /**
     * onLeftClick belongs to the cancel button and onRightClick to the sure button.
     */
    public interface OnConfirmListener {
        void onLeftClick();

        void onRightClick();
    }
}
