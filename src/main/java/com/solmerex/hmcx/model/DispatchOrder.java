/*
 * Order snapshot with public fields, built either empty or through the all-fields constructor. Two
 * helpers test the state code, and toString prints every field. With no declared serialVersionUID,
 * Java computes one from the class shape, so changing the fields stops previously written
 * instances from reading back.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;

public class DispatchOrder implements Serializable {
    public int id;
    /**
     * Read by hasDispatchedDriver and hasPicked, each of which matches one exact value.
     */
    public int state;
    public boolean payed;
    public double price;
    public double amount;
    public int peopelNum;

    public long createTime;
    public boolean called;
    public int callTime;
    public String clientNo;
    public String clientAccount;
    public int cancelAdminId;
    public String cancelTitle;
    public String cancelContent;
    public int cancelTime;
    public String billNo;
    public DriverOrder driver;
    public boolean evaluated;
    public EvaluatedInfo evaluate;

    public DispatchOrder() {
    }

    /**
     * Copies each argument into the field of the same name; no argument is checked, so nulls and
     * negative numbers are stored as given.
     */
    public DispatchOrder(int id, int state, boolean payed, double price, double amount, int peopelNum, long createTime,
                         boolean called, int callTime, String clientNo, String clientAccount, int cancelAdminId,
                         String cancelTitle, String cancelContent, int cancelTime, String billNo, DriverOrder driver,
                         boolean evaluated, EvaluatedInfo evaluate) {
        this.id = id;
        this.state = state;
        this.payed = payed;
        this.price = price;
        this.amount = amount;
        this.peopelNum = peopelNum;
        this.createTime = createTime;
        this.called = called;
        this.callTime = callTime;
        this.clientNo = clientNo;
        this.clientAccount = clientAccount;
        this.cancelAdminId = cancelAdminId;
        this.cancelTitle = cancelTitle;
        this.cancelContent = cancelContent;
        this.cancelTime = cancelTime;
        this.billNo = billNo;
        this.driver = driver;
        this.evaluated = evaluated;
        this.evaluate = evaluate;
    }

    /**
     * True only for state 1; state 3 makes this false while hasPicked is true, so the two never
     * hold at once.
     */
    public boolean hasDispatchedDriver() {
        return state == 1;
    }

    /**
     * True only for state 3; for example, state 2 makes both helpers false.
     */
    public boolean hasPicked() {
        return state == 3;
    }

    @Override
    public String toString() {
        return "DispatchOrder{" +
                "id=" + id +
                ", state=" + state +
                ", payed=" + payed +
                ", price=" + price +
                ", amount=" + amount +
                ", peopelNum=" + peopelNum +
                ", createTime=" + createTime +
                ", called=" + called +
                ", callTime=" + callTime +
                ", clientNo='" + clientNo + '\'' +
                ", clientAccount='" + clientAccount + '\'' +
                ", cancelAdminId=" + cancelAdminId +
                ", cancelTitle='" + cancelTitle + '\'' +
                ", cancelContent='" + cancelContent + '\'' +
                ", cancelTime=" + cancelTime +
                ", billNo='" + billNo + '\'' +
                ", driver=" + driver +
                ", evaluated=" + evaluated +
                ", evaluate=" + evaluate +
                '}';
    }
}
