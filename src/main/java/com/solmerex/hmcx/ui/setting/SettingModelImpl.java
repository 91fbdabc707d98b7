/*
 * Empty implementation of SettingModel, named in SettingFragment's MvpBinder annotation.
 */
package com.solmerex.hmcx.ui.setting;

public class SettingModelImpl implements SettingModel {
}
