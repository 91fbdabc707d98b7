/*
 * Runtime-retained annotation that pairs a name with a string value and a TYPE; Util.parseCommon
 * converts the value to Boolean, Integer, Long, Float or Double according to that TYPE.
 */
package galsazo.reverse.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Param {

    String name();

    TYPE type() default TYPE.STRING;

    String value();

    enum TYPE {

        STRING, INT, LONG, FLOAT, DOUBLE, BOOLEAN

    }
}
