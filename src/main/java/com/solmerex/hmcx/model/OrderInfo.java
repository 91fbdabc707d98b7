/*
 * Holds one order's data in public mutable fields: trip endpoints, client, price, payment,
 * cancellation and the per-driver dispatch list. From these fields it derives two separate status
 * codes. orderState() reads allockPeopleNum, logistBillForDrivers and payed, and returns an
 * ORDER_STATE_ value. getState() reads the raw state code, payed and each dispatch entry's
 * evaluated flag (through hasEvaluatedAll), and returns a STATE_ value for display. Both results
 * are worked out on every call, so they follow any field change straight away.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

/**
 * 订单信息
 */
public class OrderInfo implements Serializable {

    /**
     * 未知状态
     */
    public static final int STATE_UNKNOWN = 0x00;
    /**
     * 订单已完成
     */
    public static final int STATE_DONE = 0x01;
    /**
     * 订单未评价
     */
    public static final int STATE_NOT_EVALUATE = 0x02;
    /**
     * 订单已取消
     */
    public static final int STATE_CANCEL = 0x03;

    /**
     * 未知
     */
    public static final int ORDER_STATE_UNKNOWN = 0x00;
    /**
     * 订单已提交
     */
    public static final int ORDER_STATE_SUBMITED = 0x01;
    /**
     * 订单已派单
     */
    public static final int ORDER_STATE_DISPATCHED = 0x02;
    /**
     * 订单已支付
     */
    public static final int ORDER_STATE_PAYED = 0x03;

    public int id;
    public long createTime;//创建时间
    public int peopleNum;//人数
    public long startTime;//出发日期

    public int startAreaId;//出发地 地区id
    public String startArea;//出发地 地区
    public String startAddress;//上车地点
    public double startLng;
    public double startLat;

    public int targetAreaId;//目的地 地区id
    public String targetArea;//目的地 地区
    public String targetAddress;//下车地点
    public double targetLng;
    public double targetLat;

    public double price;//价格
    public String remark;//备注
    public boolean startFreeService;//出发地是否在免费服务区域
    public boolean targetFreeService;
    public int routeId;//线路标识 路线ID
    public String route;//线路描述 起始地+目的地

    /**
     * 订单类型
     */
    public int billType;
    /**
     * 主单Id 用来查询主单用
     */
    public int mainBillId;

    public int index;


    /**
     * 订单状态:
     * 3:已完成, 4、5:已取消
     */
    public int state;
    /**
     * 是否支付
     */
    public boolean payed;
    public String clientTruename;//客户名称
    public String clientPhone;//客户电话
    public int clientId;//客户ID
    public int innerType;

    /**
     * Any value above zero makes orderState() report ORDER_STATE_DISPATCHED, whatever the dispatch
     * list or payment flag hold.
     */
    public int allockPeopleNum;//已调度的人数
    public double amount;//订单金额
    public String billNo;//订单编号

    /**
     * 取消信息
     */
    public int cancelAdminId;
    public String cancelTitle;
    public String cancelContent;
    public int cancelTime;
    public String version;

    /**
     * Read by both orderState() and getState(), and both treat null and an empty list the same
     * way, as having no dispatch entries.
     */
    public List<DispatchOrder> logistBillForDrivers;


    /**
     * Checks run in a fixed order and the first match wins: allocated people give DISPATCHED, then
     * a null or empty dispatch list gives SUBMITED, then payed gives PAYED, and anything left
     * gives UNKNOWN. Example: allockPeopleNum 0, two dispatch entries and payed true give
     * ORDER_STATE_PAYED, while allockPeopleNum 1 gives ORDER_STATE_DISPATCHED. These values reuse
     * 0 to 3 like the STATE_ constants, so the two scales must not be mixed.
     */
    public int orderState(){
        if (allockPeopleNum > 0) {
            return ORDER_STATE_DISPATCHED;
        } else if (logistBillForDrivers == null
                || logistBillForDrivers.isEmpty()) {
            return ORDER_STATE_SUBMITED;
        } else if (payed) {
            return ORDER_STATE_PAYED;
        } else {
            return ORDER_STATE_UNKNOWN;
        }
    }

    /***
     * 显示用的订单状态
     */
    public int getState() {
        // Cancellation is tested first, so a cancelled order shows STATE_CANCEL even when it is
        // paid and not evaluated. Raw codes 4 and 5 both land here.
        if (state == 4 || state == 5) {//取消
            return STATE_CANCEL;
        } else if (payed && !hasEvaluatedAll()) {
            // Reached for a paid order with at least one unevaluated dispatch entry, and this
            // outranks the raw done code. Example: state 3, payed true and one entry with
            // evaluated false give STATE_NOT_EVALUATE, not STATE_DONE.
            return STATE_NOT_EVALUATE;
        } else if (state == 3) {
            // Only raw state 3 maps here, and only when the order is unpaid or every entry is
            // evaluated. Any other code, such as 0, 1 or 2, falls through to STATE_UNKNOWN.
            return STATE_DONE;
        } else {
            return STATE_UNKNOWN;
        }
    }


    /**
     * Returns true when the list is null or empty, so a paid order with no dispatch entries never
     * shows NOT_EVALUATE. Otherwise it stops at the first entry whose evaluated flag is false and
     * returns false.
     */
    private boolean hasEvaluatedAll() {
        boolean hasAll = true;
        if (logistBillForDrivers != null && !logistBillForDrivers.isEmpty()) {
            for (DispatchOrder dispatchOrder : logistBillForDrivers) {
                if (!dispatchOrder.evaluated) {
                    hasAll = false;
                    break;
                }
            }
        }
        return hasAll;
    }

    /**
     * The no-argument constructor leaves every field at its Java default. Numbers are 0, booleans
     * are false and references are null. In that state orderState() returns SUBMITTED and
     * getState() returns UNKNOWN.
     */
    public OrderInfo() {
    }


    /**
     * Copies each argument into the field of the same name, in declaration order. The dispatch
     * list is stored by reference, so later changes to the caller's list show up in orderState()
     * and getState().
     */
    public OrderInfo(int id, long createTime, int peopleNum, long startTime,
                     int startAreaId, String startArea, String startAddress, double startLng, double startLat,
                     int targetAreaId, String targetArea, String targetAddress, double targetLng, double targetLat,
                     double price, String remark, boolean startFreeService, boolean targetFreeService, int routeId,
                     String route, int billType, int mainBillId, int index, int state, boolean payed,
                     String clientTruename, String clientPhone, int clientId, int innerType, int allockPeopleNum,
                     double amount, String billNo, int cancelAdminId, String cancelTitle, String cancelContent,
                     int cancelTime, String version, List<DispatchOrder> logistBillForDrivers) {
        this.id = id;
        this.createTime = createTime;
        this.peopleNum = peopleNum;
        this.startTime = startTime;
        this.startAreaId = startAreaId;
        this.startArea = startArea;
        this.startAddress = startAddress;
        this.startLng = startLng;
        this.startLat = startLat;
        this.targetAreaId = targetAreaId;
        this.targetArea = targetArea;
        this.targetAddress = targetAddress;
        this.targetLng = targetLng;
        this.targetLat = targetLat;
        this.price = price;
        this.remark = remark;
        this.startFreeService = startFreeService;
        this.targetFreeService = targetFreeService;
        this.routeId = routeId;
        this.route = route;
        this.billType = billType;
        this.mainBillId = mainBillId;
        this.index = index;
        this.state = state;
        this.payed = payed;
        this.clientTruename = clientTruename;
        this.clientPhone = clientPhone;
        this.clientId = clientId;
        this.innerType = innerType;
        this.allockPeopleNum = allockPeopleNum;
        this.amount = amount;
        this.billNo = billNo;
        this.cancelAdminId = cancelAdminId;
        this.cancelTitle = cancelTitle;
        this.cancelContent = cancelContent;
        this.cancelTime = cancelTime;
        this.version = version;
        this.logistBillForDrivers = logistBillForDrivers;
    }

    @Override
    public String toString() {
        // Prints every field, with string fields wrapped in single quotes, so a null string prints
        // as 'null'. The dispatch list prints through the list's toString, which uses each
        // element's own toString.
        return "OrderInfo{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", peopleNum=" + peopleNum +
                ", startTime=" + startTime +
                ", startAreaId=" + startAreaId +
                ", startArea='" + startArea + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", startLng=" + startLng +
                ", startLat=" + startLat +
                ", targetAreaId=" + targetAreaId +
                ", targetArea='" + targetArea + '\'' +
                ", targetAddress='" + targetAddress + '\'' +
                ", targetLng=" + targetLng +
                ", targetLat=" + targetLat +
                ", price=" + price +
                ", remark='" + remark + '\'' +
                ", startFreeService=" + startFreeService +
                ", targetFreeService=" + targetFreeService +
                ", routeId=" + routeId +
                ", route='" + route + '\'' +
                ", billType=" + billType +
                ", mainBillId=" + mainBillId +
                ", index=" + index +
                ", state=" + state +
                ", payed=" + payed +
                ", clientTruename='" + clientTruename + '\'' +
                ", clientPhone='" + clientPhone + '\'' +
                ", clientId=" + clientId +
                ", innerType=" + innerType +
                ", allockPeopleNum=" + allockPeopleNum +
                ", amount=" + amount +
                ", billNo='" + billNo + '\'' +
                ", cancelAdminId=" + cancelAdminId +
                ", cancelTitle='" + cancelTitle + '\'' +
                ", cancelContent='" + cancelContent + '\'' +
                ", cancelTime=" + cancelTime +
                ", version='" + version + '\'' +
                ", logistBillForDrivers=" + logistBillForDrivers +
                '}';
    }


    /**
     * SOURCE retention makes the compiler discard this annotation, so it is absent from the class
     * file and has no run-time effect. It declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderState {
    }

}
