/*
 * Empty model contract for the start screen; it declares no data access.
 */
package com.solmerex.hmcx.ui.start;

import galsazo.mvp.Model;

public interface StartModel extends Model {
    
}
