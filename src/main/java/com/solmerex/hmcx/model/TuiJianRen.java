/*
 * Plain data holder for one TuiJianRen record: top-level contact fields and sums, plus two nested
 * beans, AccountBean and AccountbillDistributionSummaryBean. Every member is a private field with
 * a matching getter and setter and no other logic, so values come back exactly as stored. Nothing
 * is validated or derived; callers fill the object through the setters and read it back the same
 * way. Unset ints, longs and doubles read as zero and unset references as null, so both nested
 * beans can be absent.
 */
package com.solmerex.hmcx.model;

public class TuiJianRen {

    /**
     * Primitive id: it reads 0 both when never set and when set to 0, so those two cases can't be
     * told apart.
     */
    private int id;
    private String phone;
    private String linkman;
    /**
     * Stored as a long with no unit conversion; whatever the setter receives is returned
     * unchanged.
     */
    private long createTime;
    /**
     * Separate from the field of the same name in AccountbillDistributionSummaryBean; setting one
     * doesn't change the other.
     */
    private int shareChildPeoples;
    /**
     * Typed Object, so it can hold a number, a string or null; readers must check the runtime type
     * before casting, and a wrong cast throws ClassCastException.
     */
    private Object selfSum;
    private Object upLevelSum;
    /**
     * The Object typing of selfSum applies here and to the next two sums as well; nothing in this
     * class ties them to the level_ fields of the summary bean.
     */
    private Object downOneLevelSum;
    private Object downTwoLevelSum;
    private Object downThreeLevelSum;
    /**
     * Null until setAccount is called; callers reading its fields must check for that first.
     */
    private AccountBean account;
    /**
     * Also null until set; its double selfSum is a separate value from the Object selfSum above.
     */
    private AccountbillDistributionSummaryBean accountbillDistributionSummary;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getShareChildPeoples() {
        return shareChildPeoples;
    }

    public void setShareChildPeoples(int shareChildPeoples) {
        this.shareChildPeoples = shareChildPeoples;
    }

    /**
     * Returns the stored Object as is; for example, a value set as the Double 12.5 comes back as
     * that Double and needs a cast to be read as a number.
     */
    public Object getSelfSum() {
        return selfSum;
    }

    public void setSelfSum(Object selfSum) {
        this.selfSum = selfSum;
    }

    public Object getUpLevelSum() {
        return upLevelSum;
    }

    public void setUpLevelSum(Object upLevelSum) {
        this.upLevelSum = upLevelSum;
    }

    public Object getDownOneLevelSum() {
        return downOneLevelSum;
    }

    public void setDownOneLevelSum(Object downOneLevelSum) {
        this.downOneLevelSum = downOneLevelSum;
    }

    public Object getDownTwoLevelSum() {
        return downTwoLevelSum;
    }

    public void setDownTwoLevelSum(Object downTwoLevelSum) {
        this.downTwoLevelSum = downTwoLevelSum;
    }

    public Object getDownThreeLevelSum() {
        return downThreeLevelSum;
    }

    public void setDownThreeLevelSum(Object downThreeLevelSum) {
        this.downThreeLevelSum = downThreeLevelSum;
    }

    /**
     * Returns the same AccountBean reference that was set, so changes made through it show up in
     * later reads.
     */
    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public AccountbillDistributionSummaryBean getAccountbillDistributionSummary() {
        return accountbillDistributionSummary;
    }

    public void setAccountbillDistributionSummary(AccountbillDistributionSummaryBean accountbillDistributionSummary) {
        this.accountbillDistributionSummary = accountbillDistributionSummary;
    }

    /**
     * Nested static bean holding one int and four strings as stored; being static, it can be
     * created on its own without an enclosing TuiJianRen.
     */
    public static class AccountBean {

        /**
         * Independent of TuiJianRen.id; the class keeps no link between the two ids.
         */
        private int id;
        private String loginAccount;
        private String truename;
        private String headImage;
        private String nicename;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLoginAccount() {
            return loginAccount;
        }

        public void setLoginAccount(String loginAccount) {
            this.loginAccount = loginAccount;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
        }
    }

    public static class AccountbillDistributionSummaryBean {

        private int id;
        private int roleId;
        private int roleType;
        /**
         * Primitive double, so unlike the Object selfSum of the outer class it can't be null and
         * reads 0.0 when unset.
         */
        private double selfSum;
        private double sumToParent;
        /**
         * Holds only an int id, not a reference to another bean, so this object alone can't reach
         * the parent's data.
         */
        private int shareParentId;
        private int shareChildPeoples;
        /**
         * Twenty separate fields rather than an array: summing them means calling getLevel_1
         * through getLevel_20 one by one, and adding a level means adding a field and both
         * accessors. For example, with level_1 = 2.5, level_2 = 1.0 and the rest unset, the sum is
         * 3.5, since unset levels read 0.0.
         */
        private double level_1;
        private double level_2;
        private double level_3;
        private double level_4;
        private double level_5;
        private double level_6;
        private double level_7;
        private double level_8;
        private double level_9;
        private double level_10;
        private double level_11;
        private double level_12;
        private double level_13;
        private double level_14;
        private double level_15;
        private double level_16;
        private double level_17;
        private double level_18;
        private double level_19;
        private double level_20;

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

        public double getSelfSum() {
            return selfSum;
        }

        public void setSelfSum(double selfSum) {
            this.selfSum = selfSum;
        }

        public double getSumToParent() {
            return sumToParent;
        }

        public void setSumToParent(double sumToParent) {
            this.sumToParent = sumToParent;
        }

        public int getShareParentId() {
            return shareParentId;
        }

        public void setShareParentId(int shareParentId) {
            this.shareParentId = shareParentId;
        }

        public int getShareChildPeoples() {
            return shareChildPeoples;
        }

        public void setShareChildPeoples(int shareChildPeoples) {
            this.shareChildPeoples = shareChildPeoples;
        }

        /**
         * Accessor names keep the underscore of the field, so code that matches names to accessors
         * must use getLevel_1, not getLevel1.
         */
        public double getLevel_1() {
            return level_1;
        }

        public void setLevel_1(double level_1) {
            this.level_1 = level_1;
        }

        public double getLevel_2() {
            return level_2;
        }

        public void setLevel_2(double level_2) {
            this.level_2 = level_2;
        }

        public double getLevel_3() {
            return level_3;
        }

        public void setLevel_3(double level_3) {
            this.level_3 = level_3;
        }

        public double getLevel_4() {
            return level_4;
        }

        public void setLevel_4(double level_4) {
            this.level_4 = level_4;
        }

        public double getLevel_5() {
            return level_5;
        }

        public void setLevel_5(double level_5) {
            this.level_5 = level_5;
        }

        public double getLevel_6() {
            return level_6;
        }

        public void setLevel_6(double level_6) {
            this.level_6 = level_6;
        }

        public double getLevel_7() {
            return level_7;
        }

        public void setLevel_7(double level_7) {
            this.level_7 = level_7;
        }

        public double getLevel_8() {
            return level_8;
        }

        public void setLevel_8(double level_8) {
            this.level_8 = level_8;
        }

        public double getLevel_9() {
            return level_9;
        }

        public void setLevel_9(double level_9) {
            this.level_9 = level_9;
        }

        public double getLevel_10() {
            return level_10;
        }

        public void setLevel_10(double level_10) {
            this.level_10 = level_10;
        }

        public double getLevel_11() {
            return level_11;
        }

        public void setLevel_11(double level_11) {
            this.level_11 = level_11;
        }

        public double getLevel_12() {
            return level_12;
        }

        public void setLevel_12(double level_12) {
            this.level_12 = level_12;
        }

        public double getLevel_13() {
            return level_13;
        }

        public void setLevel_13(double level_13) {
            this.level_13 = level_13;
        }

        public double getLevel_14() {
            return level_14;
        }

        public void setLevel_14(double level_14) {
            this.level_14 = level_14;
        }

        public double getLevel_15() {
            return level_15;
        }

        public void setLevel_15(double level_15) {
            this.level_15 = level_15;
        }

        public double getLevel_16() {
            return level_16;
        }

        public void setLevel_16(double level_16) {
            this.level_16 = level_16;
        }

        public double getLevel_17() {
            return level_17;
        }

        public void setLevel_17(double level_17) {
            this.level_17 = level_17;
        }

        public double getLevel_18() {
            return level_18;
        }

        public void setLevel_18(double level_18) {
            this.level_18 = level_18;
        }

        public double getLevel_19() {
            return level_19;
        }

        public void setLevel_19(double level_19) {
            this.level_19 = level_19;
        }

        /**
         * Last of the numbered levels; this bean has no level beyond 20.
         */
        public double getLevel_20() {
            return level_20;
        }

        public void setLevel_20(double level_20) {
            this.level_20 = level_20;
        }
    }
}
