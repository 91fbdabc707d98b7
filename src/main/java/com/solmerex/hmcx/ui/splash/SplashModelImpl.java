/*
 * Model for the splash screen; it holds no state and adds no behavior.
 */
package com.solmerex.hmcx.ui.splash;

public class SplashModelImpl implements SplashModel {
    
}
