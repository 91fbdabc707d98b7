/*
 * Serializable record of an account's basic details for orders, held as public fields whose
 * trailing comments give the matching JSON keys.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;

/**
 * Description：与该账户的订单信息（只包含一些基本信息）
 */
public class AccountOrder implements Serializable {
    public int id;                  // "id": "",
    public String loginAccount;     // "loginAccount": "",
    public String truename;         // "truename": "",
    public String headImage;        // "headImage": "",
    public String nicename;         // "nicename": ""

    /**
     * Leaves id at 0 and every string field null until set.
     */
    public AccountOrder() {
    }

    /**
     * Assigns the five fields in declaration order; adjacent String parameters can be swapped
     * without a compile error.
     */
    public AccountOrder(int id, String loginAccount, String truename, String headImage, String nicename) {
        this.id = id;
        this.loginAccount = loginAccount;
        this.truename = truename;
        this.headImage = headImage;
        this.nicename = nicename;
    }

    @Override
    public String toString() {
        return "AccountOrder{" +
                "id=" + id +
                ", loginAccount='" + loginAccount + '\'' +
                ", truename='" + truename + '\'' +
                ", headImage='" + headImage + '\'' +
                ", nicename='" + nicename + '\'' +
                '}';
    }
}
