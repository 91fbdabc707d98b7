/*
 * Model contract for the location search; it adds nothing to Model.
 */
package com.solmerex.hmcx.ui.location.search;

import galsazo.mvp.Model;

public interface LocationModel extends Model {
}
