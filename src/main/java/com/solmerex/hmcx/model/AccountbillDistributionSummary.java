/*
 * Serializable bean for one account's distribution summary: ids and role, a count of shared
 * children, the account's own sum, the sum passed to its parent, the parent id, and twenty amounts
 * from level_1 to level_20. It only stores values; the getters and setters copy fields in and out
 * with no checks or arithmetic.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;

/**
 * Description：司机端钱包信息
 */
public class AccountbillDistributionSummary implements Serializable {

    private int id;
    private int roleId;
    private int roleType;
    /**
     * An int count, unlike the float amounts that follow.
     */
    private int shareChildPeoples;  // "shareChildPeoples"
    /**
     * Amounts are floats with about seven significant digits: 1234567.89 is stored as 1234567.875.
     */
    private float selfSum;          // "selfSum"
    private float sumToParent;      // "sumToParent"
    /**
     * Held as a float, while Client keeps an int shareParentId, so moving a value between them
     * needs an explicit cast.
     */
    private float shareParentId;
    /**
     * Twenty separate level fields rather than an array; code that picks a level by number must
     * call the matching named accessor.
     */
    private float level_1;
    private float level_2;
    private float level_3;
    private float level_4;
    private float level_5;
    private float level_6;
    private float level_7;
    private float level_8;
    private float level_9;
    private float level_10;
    private float level_11;
    private float level_12;
    private float level_13;
    private float level_14;
    private float level_15;
    private float level_16;
    private float level_17;
    private float level_18;
    private float level_19;
    private float level_20;

    /**
     * Every field starts at 0 or 0.0f until a setter runs.
     */
    public AccountbillDistributionSummary() {
    }

    /**
     * The accessors below are plain reads and writes; a setter accepts any value, including
     * negatives and NaN for the float fields.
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

    public int getShareChildPeoples() {
        return shareChildPeoples;
    }

    public void setShareChildPeoples(int shareChildPeoples) {
        this.shareChildPeoples = shareChildPeoples;
    }

    public float getSelfSum() {
        return selfSum;
    }

    public void setSelfSum(float selfSum) {
        this.selfSum = selfSum;
    }

    public float getSumToParent() {
        return sumToParent;
    }

    public void setSumToParent(float sumToParent) {
        this.sumToParent = sumToParent;
    }

    /**
     * Returns the float held for the parent id; callers that need an int id must convert it.
     */
    public float getShareParentId() {
        return shareParentId;
    }

    public void setShareParentId(float shareParentId) {
        this.shareParentId = shareParentId;
    }

    /**
     * The level_1 through level_20 accessors follow one pattern: getLevel_N returns exactly the
     * field level_N.
     */
    public float getLevel_1() {
        return level_1;
    }

    public void setLevel_1(float level_1) {
        this.level_1 = level_1;
    }

    public float getLevel_2() {
        return level_2;
    }

    public void setLevel_2(float level_2) {
        this.level_2 = level_2;
    }

    public float getLevel_3() {
        return level_3;
    }

    public void setLevel_3(float level_3) {
        this.level_3 = level_3;
    }

    public float getLevel_4() {
        return level_4;
    }

    public void setLevel_4(float level_4) {
        this.level_4 = level_4;
    }

    public float getLevel_5() {
        return level_5;
    }

    public void setLevel_5(float level_5) {
        this.level_5 = level_5;
    }

    public float getLevel_6() {
        return level_6;
    }

    public void setLevel_6(float level_6) {
        this.level_6 = level_6;
    }

    public float getLevel_7() {
        return level_7;
    }

    public void setLevel_7(float level_7) {
        this.level_7 = level_7;
    }

    public float getLevel_8() {
        return level_8;
    }

    public void setLevel_8(float level_8) {
        this.level_8 = level_8;
    }

    public float getLevel_9() {
        return level_9;
    }

    public void setLevel_9(float level_9) {
        this.level_9 = level_9;
    }

    public float getLevel_10() {
        return level_10;
    }

    public void setLevel_10(float level_10) {
        this.level_10 = level_10;
    }

    public float getLevel_11() {
        return level_11;
    }

    public void setLevel_11(float level_11) {
        this.level_11 = level_11;
    }

    public float getLevel_12() {
        return level_12;
    }

    public void setLevel_12(float level_12) {
        this.level_12 = level_12;
    }

    public float getLevel_13() {
        return level_13;
    }

    public void setLevel_13(float level_13) {
        this.level_13 = level_13;
    }

    public float getLevel_14() {
        return level_14;
    }

    public void setLevel_14(float level_14) {
        this.level_14 = level_14;
    }

    public float getLevel_15() {
        return level_15;
    }

    public void setLevel_15(float level_15) {
        this.level_15 = level_15;
    }

    public float getLevel_16() {
        return level_16;
    }

    public void setLevel_16(float level_16) {
        this.level_16 = level_16;
    }

    public float getLevel_17() {
        return level_17;
    }

    public void setLevel_17(float level_17) {
        this.level_17 = level_17;
    }

    public float getLevel_18() {
        return level_18;
    }

    public void setLevel_18(float level_18) {
        this.level_18 = level_18;
    }

    public float getLevel_19() {
        return level_19;
    }

    public void setLevel_19(float level_19) {
        this.level_19 = level_19;
    }

    public float getLevel_20() {
        return level_20;
    }

    /**
     * Setting level_20 touches no other field; the class keeps no total over the levels.
     */
    public void setLevel_20(float level_20) {
        this.level_20 = level_20;
    }
}
