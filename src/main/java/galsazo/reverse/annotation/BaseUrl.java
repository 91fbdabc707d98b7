/*
 * Runtime-retained annotation on types that carries one required string value, read by reflection.
 */
package galsazo.reverse.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BaseUrl {

    String value();
}
