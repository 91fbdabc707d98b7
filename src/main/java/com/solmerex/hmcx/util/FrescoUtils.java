package com.solmerex.hmcx.util;

import android.net.Uri;
import android.support.annotation.DrawableRes;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoUtils {

    public static void gif(SimpleDraweeView simpleDraweeView, @DrawableRes int src) {
        Uri uri = Uri.parse("res://" + simpleDraweeView.getContext().getPackageName() + "/" + src);
        // Animation autoplay is turned on so animated images start on their own.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();

        simpleDraweeView.setController(controller);
    }


    public static void setDrawableRes(SimpleDraweeView simpleDraweeView, @DrawableRes int id){
        Uri uri = Uri.parse("res://" + simpleDraweeView.getContext().getPackageName() + "/" +id);

        // Sets the URI directly, without the autoplay controller that gif builds.
        simpleDraweeView.setImageURI(uri);
    }
}
