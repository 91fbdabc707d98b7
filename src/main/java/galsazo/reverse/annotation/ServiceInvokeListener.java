/*
 * Runtime-retained type annotation whose value names an OnServiceInvokeListener class, so
 * reflective code can look up that listener type.
 */
package galsazo.reverse.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import galsazo.reverse.OnServiceInvokeListener;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ServiceInvokeListener {

    Class<? extends OnServiceInvokeListener> value();
}
