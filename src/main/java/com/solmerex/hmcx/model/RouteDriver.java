/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.solmerex.hmcx.model;

public class RouteDriver {
}
