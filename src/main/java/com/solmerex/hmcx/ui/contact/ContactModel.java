package com.solmerex.hmcx.ui.contact;

import galsazo.mvp.Model;

/**
 * Contact model interface
 */

public interface ContactModel extends Model {
}
