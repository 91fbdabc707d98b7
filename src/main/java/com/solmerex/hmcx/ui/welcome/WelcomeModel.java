/*
 * Marker interface that types the model of WelcomePresenter; it declares no methods.
 */
package com.solmerex.hmcx.ui.welcome;

import galsazo.mvp.Model;

public interface WelcomeModel extends Model {
}
