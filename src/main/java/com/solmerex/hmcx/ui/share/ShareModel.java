/*
 * Model contract for the share screen, adding nothing to the base MVP model type.
 */
package com.solmerex.hmcx.ui.share;

import galsazo.mvp.Model;

public interface ShareModel extends Model {

}
