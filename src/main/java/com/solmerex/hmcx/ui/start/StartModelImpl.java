/*
 * Model for the start screen; it holds no state and adds no behavior.
 */
package com.solmerex.hmcx.ui.start;

public class StartModelImpl implements StartModel {
    
}
