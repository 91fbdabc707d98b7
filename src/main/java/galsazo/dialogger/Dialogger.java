/*
 * Shows a dialog inside the current Activity by adding an overlay view to the window's decor view.
 * Builder-style setters only store configuration; the first show() asks the Holder for its content
 * view, applies background and gravity, and loads default animations chosen by gravity. cancel()
 * notifies the cancel listener and then calls dismiss(), which plays the out animation. The end
 * callback of that animation posts the overlay's removal, resets the state flags and notifies the
 * dismiss listener. Background, gravity and holder are read only in initContentView, so they must
 * be set before the first show.
 */
package galsazo.dialogger;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.AnimRes;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class Dialogger implements DialogHandler {

    /**
     * Sentinel meaning no background resource was set; gravity is also compared against it.
     */
    private static final int INVALID = -1;

    private final Context mContext;
    private final ViewGroup decorView;
    private final Activity mActivity;
    private final Container mContainer;
    private final LayoutInflater mInflater;
    private final ViewGroup mDialogView;

    private View mContentView;
    private Holder mHolder;
    private Animation mInAnimation;
    private Animation mOutAnimation;
    private OnCancelListener mOnCancelListener;
    private OnDismissListener mOnDismissListener;
    // 共用属性
    private int mGravity = Gravity.BOTTOM;
    private int mBackgroundRes = INVALID;
    private boolean cancelable = true;
    /**
     * isShowing stays true from show() until the posted removal runs; isDismissing blocks repeated
     * cancel or dismiss while the out animation plays.
     */
    private boolean isShowing, isDismissing;

    private Dialogger(Context context) {
        this.mContext = context;

        // The overlay is attached to an Activity window's decor view, so any other context is
        // rejected.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("The dialog context must be a activity.");
        }

        mInflater = LayoutInflater.from(context);
        mActivity = (Activity) context;

        decorView = (ViewGroup) mActivity.getWindow().getDecorView();
        mContainer = new DialogContainer(context);
        mDialogView = mContainer.getDialogView();
        mDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overlay taps cancel only when cancelable; taps on the content are consumed by
                // the clickable content view.
                if (cancelable) {
                    cancel();
                }
            }
        });
        mDialogView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed while showing even when not cancelable, so the Activity never
                // sees it; this relies on the overlay holding focus from show().
                if (isShowing && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (cancelable) {
                        cancel();
                    }
                    return true;
                }
                return false;
            }
        });

        // Only a window without FLAG_FULLSCREEN gets top padding, and the amount comes from
        // Utils.getPaddingTop.
        if (!isFullScreen()) {
            int statusBarHeight = Utils.getPaddingTop(mContext);
            mDialogView.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public static Dialogger newDialog(Context context) {
        return new Dialogger(context);
    }

    /* -------------------------------------------------------- */
    /* ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 弹窗持有者及监听配置 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ */
    /* -------------------------------------------------------- */

    @Override
    public Dialogger holder(Holder holder) {
        this.mHolder = holder;
        // Binding lets the holder's cancel and dismiss reach this dialog; a null holder throws
        // NullPointerException here.
        mHolder.bindDialogHandler(this);
        return this;
    }

    @Override
    public Dialogger background(int background) {
        this.mBackgroundRes = background;
        return this;
    }

    @Override
    public Dialogger gravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    @Override
    public Dialogger cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public Dialogger inAnimation(@AnimRes int in) {
        // Loads at once, so a bad resource id fails here rather than at show.
        mInAnimation = AnimationUtils.loadAnimation(mContext, in);
        return this;
    }

    @Override
    public Dialogger outAnimation(@AnimRes int out) {
        mOutAnimation = AnimationUtils.loadAnimation(mContext, out);
        return this;
    }

    /**
     * 仅在cancel()情况下回调
     */
    @Override
    public Dialogger onCancel(OnCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
        return this;
    }

    @Override
    public Dialogger onDismiss(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
        return this;
    }

    /* -------------------------------------------------------- */
    /* ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓  弹窗显示及关闭控制  ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ */
    /* -------------------------------------------------------- */

    @Override
    public boolean isShow() {
        return isShowing;
    }

    @Override
    public void show() {
        // Content is built once, on the first show; later changes to background, gravity or holder
        // do not rebuild it.
        if (mContentView == null) {
            initContentView();
        }
        if (isShowing) {
            return;
        }
        isShowing = true;
        // The decor view places the overlay above the Activity's content; requestFocus lets the
        // key listener receive back.
        decorView.addView(mDialogView);
        mDialogView.requestFocus();
        if (mInAnimation != null) {
            mContentView.clearAnimation();
            mContentView.startAnimation(mInAnimation);
        }
    }

    @Override
    public void cancel() {
        // Cancel before show, or during the out animation, does nothing and does not notify the
        // listener.
        if (!isShowing || isDismissing) {
            return;
        }
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(this);
        }
        dismiss();
    }

    private void initContentView() {
        if (mHolder == null) {
            throw new NullPointerException("holder == null");
        }
        if (mBackgroundRes != INVALID) {
            mContainer.setOverlayBackgroundResource(mBackgroundRes);
        }
        // 布局内容初始化
        mContentView = mHolder.onCreateView(mInflater, mDialogView);
        mHolder.onViewCreated(mContentView);
        mContainer.setContentView(mContentView);

        // Gravity defaults to BOTTOM; passing -1 to gravity() leaves the gravity from the
        // content's own layout params.
        if (mGravity != INVALID) {
            mContainer.setGravity(mGravity);
        }
        // 动画加载
        if (mInAnimation == null) {
            // Default animations come from Utils.getAnimationResource keyed by gravity, with true
            // for entering and false for exiting.
            int animationIn = Utils.getAnimationResource(mGravity, true);
            mInAnimation = AnimationUtils.loadAnimation(mContext, animationIn);
        }
        if (mOutAnimation == null) {
            int animationOut = Utils.getAnimationResource(mGravity, false);
            mOutAnimation = AnimationUtils.loadAnimation(mContext, animationOut);
        }
        // 监听动画结束
        if (mOutAnimation != null) {
            // The overlay is removed only from the end of the out animation; this listener
            // replaces any listener already on a caller-supplied animation.
            mOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    removeDialog();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    @Override
    public void dismiss() {
        if (!isShowing || isDismissing) {
            return;
        }
        // 退出动画
        if (mOutAnimation != null) {
            mContentView.clearAnimation();
            mContentView.startAnimation(mOutAnimation);
        }
        // Set after the animation starts, so later cancel or dismiss calls return early until
        // removeDialog resets it.
        isDismissing = true;
    }

    private void removeDialog() {
        // Posting to the decor view runs the removal on a later message-loop pass, outside the
        // animation-end callback.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                decorView.removeView(mDialogView);
                isShowing = false;
                isDismissing = false;
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(Dialogger.this);
                }
            }
        });
    }

    /**
     * True only when the FLAG_FULLSCREEN bit is set in the window attributes.
     */
    private boolean isFullScreen() {
        return (mActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

}
