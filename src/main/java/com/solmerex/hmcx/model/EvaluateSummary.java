/*
 * Serializable holder of rating aggregates for one role: an id, a role id and type, twenty
 * numbered float slots from sum_1 to sum_20, and a summary float. Each value is stored and
 * returned exactly as given through its getter and setter. Nothing here computes summary from the
 * slots or relates the slots to each other.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;

public class EvaluateSummary implements Serializable {
    /**
     * Record id, role id and role type, all defaulting to 0 when not set.
     */
    private int id;
    private int roleId;
    private int roleType;

    /**
     * Slots are plain floats defaulting to 0, so an unset slot reads the same as a real zero. A
     * float keeps about seven significant digits, so a value of 123456789 reads back as 123456792.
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

    /**
     * Slots 11 to 20 follow the same pattern as 1 to 10; the class gives no rule for which slots a
     * given roleType fills.
     */
    private float sum_11;
    private float sum_12;
    private float sum_13;
    private float sum_14;
    private float sum_15;
    private float sum_16;
    private float sum_17;
    private float sum_18;
    private float sum_19;
    private float sum_20;

    /**
     * The overall value is kept apart from the slots; setting any sum field never updates it, and
     * it holds its last set value.
     */
    private float summary;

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

    public float getSummary() {
        return summary;
    }

    public void setSummary(float summary) {
        this.summary = summary;
    }

    /**
     * Each numbered slot has its own getter and setter that read or write that field directly;
     * there is no indexed access, so a caller mapping by slot number must pick the matching method
     * by name.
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

    public void setSum_16(float sum_16) {
        this.sum_16 = sum_16;
    }

    public float getSum_17() {
        return sum_17;
    }

    public void setSum_17(float sum_17) {
        this.sum_17 = sum_17;
    }

    public float getSum_18() {
        return sum_18;
    }

    public void setSum_18(float sum_18) {
        this.sum_18 = sum_18;
    }

    public float getSum_19() {
        return sum_19;
    }

    public void setSum_19(float sum_19) {
        this.sum_19 = sum_19;
    }

    public float getSum_20() {
        return sum_20;
    }

    public void setSum_20(float sum_20) {
        this.sum_20 = sum_20;
    }
}
