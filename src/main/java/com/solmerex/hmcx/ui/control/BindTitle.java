/*
 * Runtime-retained type annotation carrying a string resource id, so a host's title can be read
 * from its class by reflection.
 */
package com.solmerex.hmcx.ui.control;

import android.support.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * bind title to host
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindTitle {
    @StringRes
    int value();
}
