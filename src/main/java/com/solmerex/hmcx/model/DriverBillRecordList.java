/*
 * Names a ListModel whose elements are DriverBillRecord entries, adding no members of its own.
 */
package com.solmerex.hmcx.model;

public class DriverBillRecordList extends ListModel<DriverBillRecord> {
}
