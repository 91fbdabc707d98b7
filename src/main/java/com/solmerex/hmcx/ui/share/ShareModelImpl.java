/*
 * Empty model named in the fragment's MVP binding; holds no data or logic.
 */
package com.solmerex.hmcx.ui.share;

public class ShareModelImpl implements ShareModel {

}
