/*
 * Enumerates four media types: TEXT, JSON, FORM and MULTI_FROM.
 */
package galsazo.reverse;

public enum MediaType {
    TEXT, JSON, FORM, MULTI_FROM
}
