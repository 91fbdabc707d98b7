/*
 * Runtime-retained annotation for types or methods holding Param entries, which Util.parseCommon
 * turns into a typed read-only map.
 */
package galsazo.reverse.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Common {

    Param[] value();
}
