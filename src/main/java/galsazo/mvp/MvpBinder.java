/*
 * Runtime annotation placed on a class to name its layout resource, presenter class and model
 * class. value defaults to -1, and the other two default to BasePresenter and SimpleModel.
 */
package galsazo.mvp;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MvpBinder {

    @LayoutRes int value() default -1;

    Class<? extends Presenter> presenter() default BasePresenter.class;

    Class<? extends Model> model() default SimpleModel.class;
}
