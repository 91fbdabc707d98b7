/*
 * Plain public-field record with two nested types. Inside this class the nested Account shadows
 * the package's own Account, so the account field holds this smaller version.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;

public class DistributionSelf implements Serializable {

    public int id;
    /**
     * Declared as Object, so any value type may be stored here and readers must check or cast it.
     */
    public Object selfSum;
    public int shareChildPeoples;
    public int upLevelSum;
    public int downOneLevelSum;
    public int downTwoLevelSum;
    public int downThreeLevelSum;
    public String linkman;
    public String phone;
    public long createTime;

    public Account account;
    public AccountbillDistributionSummary accountbillDistributionSummary;


    public static class AccountbillDistributionSummary {

        public int id;
        public int roleId;
        public int roleType;
        public int sumToParent;
        public int selfSum;
        public int shareParentId;
        public int shareChildPeoples;
        public int level_1;
        public int level_2;
        public int level_3;

    }

    public static class Account {

        public int id;
        public String loginAccount;
        public String headImage;
        public String truename;
        public String nicename;
    }
}
