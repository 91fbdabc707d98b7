/*
 * Empty model contract for the splash screen; it declares no data access.
 */
package com.solmerex.hmcx.ui.splash;

import galsazo.mvp.Model;

public interface SplashModel extends Model {
    
}
