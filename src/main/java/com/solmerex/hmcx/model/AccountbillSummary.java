/*
 * Serializable bean for an account's wallet totals: ids and role, a summary amount, a blocked
 * amount and a valid amount, and sixteen amounts from sum_1 to sum_16. Values are only stored and
 * returned; nothing here computes one field from another.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;

/**
 * Description：司机端钱包信息
 */
public class AccountbillSummary implements Serializable {
    private int id;
    private int roleId;
    private int roleType;
    /**
     * summary, blockedSummary and validSummary are independent fields; the class neither computes
     * nor checks that summary equals the other two added together.
     */
    private float summary;
    private float blockedSummary;
    private float validSummary;
    /**
     * Sixteen numbered floats instead of an array, so each one is reached through its own
     * getSum_N/setSum_N pair.
     */
    private float sum_1;
    private float sum_2;
    private float sum_3;
    private float sum_4;
    private float sum_5;
    private float sum_6;
    private float sum_7;
    private float sum_8;
    private float sum_9;
    private float sum_10;
    private float sum_11;
    private float sum_12;
    private float sum_13;
    private float sum_14;
    private float sum_15;
    private float sum_16;

    /**
     * All fields read 0 or 0.0f until set.
     */
    public AccountbillSummary() {
    }

    /**
     * Accessors are plain field reads and writes with no validation.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * Float storage keeps about seven significant digits, so 0.1f is held as an approximation, and
     * sums of many such values can drift in the last places.
     */
    public float getSummary() {
        return summary;
    }

    public void setSummary(float summary) {
        this.summary = summary;
    }

    public float getBlockedSummary() {
        return blockedSummary;
    }

    public void setBlockedSummary(float blockedSummary) {
        this.blockedSummary = blockedSummary;
    }

    /**
     * Returned as stored; this value is never derived from summary and blockedSummary.
     */
    public float getValidSummary() {
        return validSummary;
    }

    public void setValidSummary(float validSummary) {
        this.validSummary = validSummary;
    }

    /**
     * getSum_N returns exactly the field sum_N, for N from 1 to 16.
     */
    public float getSum_1() {
        return sum_1;
    }

    public void setSum_1(float sum_1) {
        this.sum_1 = sum_1;
    }

    public float getSum_2() {
        return sum_2;
    }

    public void setSum_2(float sum_2) {
        this.sum_2 = sum_2;
    }

    public float getSum_3() {
        return sum_3;
    }

    public void setSum_3(float sum_3) {
        this.sum_3 = sum_3;
    }

    public float getSum_4() {
        return sum_4;
    }

    public void setSum_4(float sum_4) {
        this.sum_4 = sum_4;
    }

    public float getSum_5() {
        return sum_5;
    }

    public void setSum_5(float sum_5) {
        this.sum_5 = sum_5;
    }

    public float getSum_6() {
        return sum_6;
    }

    public void setSum_6(float sum_6) {
        this.sum_6 = sum_6;
    }

    public float getSum_7() {
        return sum_7;
    }

    public void setSum_7(float sum_7) {
        this.sum_7 = sum_7;
    }

    public float getSum_8() {
        return sum_8;
    }

    public void setSum_8(float sum_8) {
        this.sum_8 = sum_8;
    }

    public float getSum_9() {
        return sum_9;
    }

    public void setSum_9(float sum_9) {
        this.sum_9 = sum_9;
    }

    public float getSum_10() {
        return sum_10;
    }

    public void setSum_10(float sum_10) {
        this.sum_10 = sum_10;
    }

    public float getSum_11() {
        return sum_11;
    }

    public void setSum_11(float sum_11) {
        this.sum_11 = sum_11;
    }

    public float getSum_12() {
        return sum_12;
    }

    public void setSum_12(float sum_12) {
        this.sum_12 = sum_12;
    }

    public float getSum_13() {
        return sum_13;
    }

    public void setSum_13(float sum_13) {
        this.sum_13 = sum_13;
    }

    public float getSum_14() {
        return sum_14;
    }

    public void setSum_14(float sum_14) {
        this.sum_14 = sum_14;
    }

    public float getSum_15() {
        return sum_15;
    }

    public void setSum_15(float sum_15) {
        this.sum_15 = sum_15;
    }

    public float getSum_16() {
        return sum_16;
    }

    /**
     * Changing sum_16 affects no other field, and the summary fields are not updated.
     */
    public void setSum_16(float sum_16) {
        this.sum_16 = sum_16;
    }
}
