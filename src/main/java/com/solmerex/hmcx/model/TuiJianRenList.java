/*
 * Fixes ListModel's type parameter to TuiJianRen and adds no members of its own.
 */
package com.solmerex.hmcx.model;

public class TuiJianRenList extends ListModel<TuiJianRen> {

}
