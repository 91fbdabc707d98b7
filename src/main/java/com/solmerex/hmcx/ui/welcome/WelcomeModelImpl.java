/*
 * Model class named in the MvpBinder of WelcomeFragment; it holds no state or methods.
 */
package com.solmerex.hmcx.ui.welcome;

public class WelcomeModelImpl implements WelcomeModel {

}
