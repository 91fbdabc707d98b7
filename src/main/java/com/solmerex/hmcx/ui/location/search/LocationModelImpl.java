/*
 * Empty model named in the fragment's binder annotation; it holds no state.
 */
package com.solmerex.hmcx.ui.location.search;

public class LocationModelImpl implements LocationModel {
}
