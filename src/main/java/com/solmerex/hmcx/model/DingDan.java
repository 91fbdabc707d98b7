/*
 * Order record filled through setters. Its helpers build a display name and phone from either the
 * attached Account or the LogistBill, choosing by the bill's inner type, and map the numeric state
 * to a string resource id. Unlike the other models here it is not Serializable, and equality rests
 * on id alone.
 */
package com.solmerex.hmcx.model;

import android.text.TextUtils;

import com.solmerex.hmcx.R;

/**
 * 订单数据模型。
 */
public class DingDan {

    /**
     * State value 1; the other state constants sit further down, and all of them are matched
     * against state in getStatusStringRes.
     */
    public static final int STATUS_CODE_1 = 1;
    /**
     * The only field equals compares.
     */
    private int id;
    private int mainBillId;
    private int driverId;
    private int clientId;
    private int routeId;
    /**
     * Compared with the STATUS_CODE constants; any int is accepted.
     */
    private int state;
    private boolean payed;
    private int peopelNum;

    private float price;
    private float amount;

    private long createTime;
    private boolean called;
    private int callTime;
    private String clientNo;
    private String clientAccount;
    private int cancelAdminId;
    private String cancelTitle;
    private String cancelContent;
    private long cancelTime;
    private String billNo;
    /**
     * getRealName and getRealPhone read the bill's inner type and, for type 2, its client name and
     * phone, so both methods need this set.
     */
    private LogistBill logistBill;
    /**
     * Read for the name and phone only when the bill's inner type is 1.
     */
    private Account account;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMainBillId() {
        return mainBillId;
    }

    public void setMainBillId(int mainBillId) {
        this.mainBillId = mainBillId;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isPayed() {
        return payed;
    }

    public void setPayed(boolean payed) {
        this.payed = payed;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getPeopelNum() {
        return peopelNum;
    }

    public void setPeopelNum(int peopelNum) {
        this.peopelNum = peopelNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isCalled() {
        return called;
    }

    public void setCalled(boolean called) {
        this.called = called;
    }

    public int getCallTime() {
        return callTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public String getClientAccount() {
        return clientAccount;
    }

    public void setClientAccount(String clientAccount) {
        this.clientAccount = clientAccount;
    }

    public int getCancelAdminId() {
        return cancelAdminId;
    }

    public void setCancelAdminId(int cancelAdminId) {
        this.cancelAdminId = cancelAdminId;
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }

    public String getCancelContent() {
        return cancelContent;
    }

    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public LogistBill getLogistBill() {
        return logistBill;
    }

    public void setLogistBill(LogistBill logistBill) {
        this.logistBill = logistBill;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Type 1 prefers the account's nicename, then its truename; type 2 uses the bill's client true
     * name; any other type leaves the empty string. An empty or null result falls back to a fixed
     * default string, so type 3 with no data returns that default rather than empty.
     */
    public String getRealName() {
        String name = "";
        if (logistBill.getInnerType() == 1) {
            name = account.getNicename();
            if (TextUtils.isEmpty(name)) {
                name = account.getTruename();
            }
        } else if (logistBill.getInnerType() == 2) {
            name = logistBill.getClientTruename();
        }
        if (TextUtils.isEmpty(name)) {
            name = "黑马乘客";
        }
        return name;
    }

    /**
     * Uses the same type split as getRealName but has no fallback. Any inner type other than 1 or
     * 2 returns the empty string, and types 1 and 2 pass through whatever the source getter
     * returns, null included.
     */
    public String getRealPhone() {
        String phone = "";
        if (logistBill.getInnerType() == 1) {
            phone = account.getPhone();
        } else if (logistBill.getInnerType() == 2) {
            phone = logistBill.getClientPhone();
        }
        return phone;
    }

    /**
     * Together with STATUS_CODE_1 these constants cover 1 through 7.
     */
    public static final int STATUS_CODE_2 = 2;
    public static final int STATUS_CODE_3 = 3;
    public static final int STATUS_CODE_4 = 4;
    public static final int STATUS_CODE_5 = 5;
    public static final int STATUS_CODE_6 = 6;
    public static final int STATUS_CODE_7 = 7;

    /**
     * Defaults to the status_4 string, so state 4, which has no case, and any unlisted value such
     * as 0 or 9 all map to it. For example, state 6 gives ding_dan_status_6.
     */
    public int getStatusStringRes() {
        int state_res = R.string.ding_dan_status_4;
        switch (state) {
            case STATUS_CODE_1:
                state_res = R.string.ding_dan_status_1;
                break;
            case STATUS_CODE_2:
                state_res = R.string.ding_dan_status_2;
                break;
            case STATUS_CODE_3:
                state_res = R.string.ding_dan_status_3;
                break;
            case STATUS_CODE_5:
                state_res = R.string.ding_dan_status_5;
                break;
            case STATUS_CODE_6:
                state_res = R.string.ding_dan_status_6;
                break;
            case STATUS_CODE_7:
                state_res = R.string.ding_dan_status_7;
                break;
        }
        return state_res;
    }

    /**
     * Two orders are equal when their ids match, whatever their other fields hold; any object that
     * is not a DingDan, including null, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DingDan && ((DingDan) o).getId() == id;
    }
}
