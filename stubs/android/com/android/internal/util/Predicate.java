// Stand-in for the framework's hidden Predicate, which SDK 35 no longer has; Fresco 1.5 implements it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
