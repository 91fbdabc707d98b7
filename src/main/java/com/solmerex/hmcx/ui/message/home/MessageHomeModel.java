/*
 * Empty model contract for the message home screen, extending the MVP Model type.
 */
package com.solmerex.hmcx.ui.message.home;

import galsazo.mvp.Model;

public interface MessageHomeModel extends Model {
}
