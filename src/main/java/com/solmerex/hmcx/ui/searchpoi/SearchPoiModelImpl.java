/*
 * Empty model class that the search fragment's MvpBinder names.
 */
package com.solmerex.hmcx.ui.searchpoi;

public class SearchPoiModelImpl implements SearchPoiModel {

}
