/*
 * Package-private interface that declares no methods and no constants.
 */
package galsazo.reverse.annotation;

interface RequestCaller {
}
