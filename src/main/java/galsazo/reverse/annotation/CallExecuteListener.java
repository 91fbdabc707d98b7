/*
 * Runtime-retained type annotation whose value names an OnCallExecuteListener class, so reflective
 * code can find and use that listener type.
 */
package galsazo.reverse.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import galsazo.reverse.OnCallExecuteListener;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface CallExecuteListener {

    Class<? extends OnCallExecuteListener> value();
}
