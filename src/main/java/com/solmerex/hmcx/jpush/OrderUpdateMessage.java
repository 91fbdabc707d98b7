/*
 * Serializable push payload for an order change: a message type code and the bill id it refers to;
 * toString prints both, with the id unquoted.
 */
package com.solmerex.hmcx.jpush;

import java.io.Serializable;

public class OrderUpdateMessage implements Serializable {
    public int msgType;
    public String billid;

    public OrderUpdateMessage() {
    }

    public OrderUpdateMessage(int msgType, String billid) {
        this.msgType = msgType;
        this.billid = billid;
    }

    @Override
    public String toString() {
        return "OrderUpdateMessage{" +
                "msgType=" + msgType +
                ", billid=" + billid +
                '}';
    }
}
