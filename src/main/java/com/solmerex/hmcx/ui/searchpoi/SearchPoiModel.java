/*
 * Empty model contract for the POI search screen, with nothing beyond Model.
 */
package com.solmerex.hmcx.ui.searchpoi;

import galsazo.mvp.Model;

public interface SearchPoiModel extends Model {

}
