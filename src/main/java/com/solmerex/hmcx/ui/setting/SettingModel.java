/*
 * Empty model contract for the settings screen, adding nothing to Model.
 */
package com.solmerex.hmcx.ui.setting;

import galsazo.mvp.Model;

public interface SettingModel extends Model {
}
