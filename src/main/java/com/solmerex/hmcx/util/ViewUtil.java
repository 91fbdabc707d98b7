package com.solmerex.hmcx.util;

import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.api.ApiUtil;

/**
 * @des View相关的工具方法
 */
public class ViewUtil {

    private static final ViewUtil ourInstance = new ViewUtil();

    public static ViewUtil getInstance() {
        return ourInstance;
    }

    private ViewUtil() {
    }

    /**
     * @des 开始一个ImageView背景里的帧动画，先停止之前的帧动画
     *
     * @param imageView 开始帧动画的ImageView
     * @param animationId 帧动画资源的id
     * @param isCycle 是否要一直播放下去
     */
    public void startDrawableAnimation(ImageView imageView, @DrawableRes int animationId, boolean isCycle) {

        // The previous animation is kept in the view's tag so it can be stopped before the
        // background is replaced.
        Object tag = imageView.getTag();

        if (tag instanceof AnimationDrawable) {
            ((AnimationDrawable) tag).isRunning();
            ((AnimationDrawable) tag).stop();
        }

        imageView.setBackgroundResource(animationId);

        // The cast throws if animationId is not an animation-list drawable.
        AnimationDrawable animator = (AnimationDrawable) imageView.getBackground();

        // isCycle true loops forever; false plays the frames once.
        animator.setOneShot(!isCycle);
        animator.start();

        imageView.setTag(animator);
    }



    public void showPicWithRelativePath(SimpleDraweeView imageView,String relativePicPath){
        if(imageView != null && !TextUtils.isEmpty(relativePicPath)){
            // relativePicPath is appended to the server address after a "/", so it must not
            // start with "/". Null or empty paths are skipped and leave the current image in
            // place.
            imageView.setImageURI(ApiUtil.baseUrl() + "/" + relativePicPath);
        }
    }


}
