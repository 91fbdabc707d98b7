/*
 * Plain data holder for one bill line of a driver's account: every field is private and is read
 * and written only through its matching getter and setter, with no checks, conversion or derived
 * values. A new instance starts with numeric fields at 0, boolean flags at false and text fields
 * at null until a setter fills them. The fields fall into groups for the bill itself, recharge
 * details, withdrawal bank details, a share level and child, and review and rejection state.
 * Nothing in the class ties one group to another, so callers keep them consistent.
 */
package com.solmerex.hmcx.model;

/**
 * 司机账单记录
 */
public class DriverBillRecord {
    /**
     * Numeric identifiers of the bill line, its type, its account and its client or driver; each
     * stays 0 when never set, so 0 cannot be told apart from a missing id here.
     */
    private int accountBillId;
    private int type;
    private int accountId;
    private int clientOrDriverId;
    private String title;
    private String content;
    /**
     * Amount held as a double, so decimal sums such as 0.1 plus 0.2 read back as
     * 0.30000000000000004 rather than exactly 0.3; round or format it before showing it.
     */
    private double money;
    /**
     * Creation time as a long, the only time field here wide enough for values above
     * Integer.MAX_VALUE.
     */
    private long createTime;
    /**
     * Direction flag held as a plain int; the class fixes no allowed values, so the meaning of its
     * numbers comes from whoever fills it.
     */
    private int inOrOut;
    private int adminId;
    private int reviewAdminId;
    /**
     * Held as an int while createTime is a long, so code copying a time between the two must
     * narrow or widen it itself.
     */
    private int reviewTime;
    /**
     * Recharge fields: an inner bill number, an outside bill number and an int route code, left
     * null or 0 when no setter fills them.
     */
    private String rechargeBillNo;
    private String rechargeOutterBillNo;
    private int rechargeRoute;
    /**
     * Two separate sets of bank, account and name text, one under withdraw and one under
     * withdrawOut; the class keeps them apart and never copies one set into the other.
     */
    private String withdrawBank;
    private String withdrawBankAccount;
    private String withdrawTruename;
    private String withdrawOutBank;
    private String withdrawOutBankAccount;
    private String withdrawOutBankTruename;
    private int onlinePayState;
    /**
     * Defaults to false, so a record built without calling setValid reads as not valid.
     */
    private boolean valid;

    /**
     * Second numeric id beside accountBillId, plus a share level and child id; nothing here links
     * billId to accountBillId or to the billNo text below.
     */
    private int billId;
    private int shareLevel;
    private int shareChildId;
    /**
     * The rejection flag and its text are set on their own, so reject may be false while
     * rejectContent still holds text, or the reverse.
     */
    private boolean reject;
    private String rejectContent;
    /**
     * Submitted-for-review flag, independent of needReview and reviewState below.
     */
    private boolean reviewSubmit;

    /**
     * Review flag and int state are separate fields; the class never derives one from the other,
     * so callers must set both.
     */
    private boolean needReview;
    private int reviewState;
    /**
     * Bill number as text, distinct from the numeric billId and accountBillId.
     */
    private String billNo;

    /**
     * Each accessor pair below reads or overwrites one field directly and returns the stored value
     * unchanged, including null for unset text.
     */
    public int getAccountBillId() {
        return accountBillId;
    }

    public void setAccountBillId(int accountBillId) {
        this.accountBillId = accountBillId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getClientOrDriverId() {
        return clientOrDriverId;
    }

    public void setClientOrDriverId(int clientOrDriverId) {
        this.clientOrDriverId = clientOrDriverId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getInOrOut() {
        return inOrOut;
    }

    public void setInOrOut(int inOrOut) {
        this.inOrOut = inOrOut;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public int getReviewAdminId() {
        return reviewAdminId;
    }

    public void setReviewAdminId(int reviewAdminId) {
        this.reviewAdminId = reviewAdminId;
    }

    public int getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(int reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getRechargeBillNo() {
        return rechargeBillNo;
    }

    public void setRechargeBillNo(String rechargeBillNo) {
        this.rechargeBillNo = rechargeBillNo;
    }

    public String getRechargeOutterBillNo() {
        return rechargeOutterBillNo;
    }

    public void setRechargeOutterBillNo(String rechargeOutterBillNo) {
        this.rechargeOutterBillNo = rechargeOutterBillNo;
    }

    public int getRechargeRoute() {
        return rechargeRoute;
    }

    public void setRechargeRoute(int rechargeRoute) {
        this.rechargeRoute = rechargeRoute;
    }

    public String getWithdrawBank() {
        return withdrawBank;
    }

    public void setWithdrawBank(String withdrawBank) {
        this.withdrawBank = withdrawBank;
    }

    public String getWithdrawBankAccount() {
        return withdrawBankAccount;
    }

    public void setWithdrawBankAccount(String withdrawBankAccount) {
        this.withdrawBankAccount = withdrawBankAccount;
    }

    public String getWithdrawTruename() {
        return withdrawTruename;
    }

    public void setWithdrawTruename(String withdrawTruename) {
        this.withdrawTruename = withdrawTruename;
    }

    public String getWithdrawOutBank() {
        return withdrawOutBank;
    }

    public void setWithdrawOutBank(String withdrawOutBank) {
        this.withdrawOutBank = withdrawOutBank;
    }

    public String getWithdrawOutBankAccount() {
        return withdrawOutBankAccount;
    }

    public void setWithdrawOutBankAccount(String withdrawOutBankAccount) {
        this.withdrawOutBankAccount = withdrawOutBankAccount;
    }

    public String getWithdrawOutBankTruename() {
        return withdrawOutBankTruename;
    }

    public void setWithdrawOutBankTruename(String withdrawOutBankTruename) {
        this.withdrawOutBankTruename = withdrawOutBankTruename;
    }

    public int getOnlinePayState() {
        return onlinePayState;
    }

    public void setOnlinePayState(int onlinePayState) {
        this.onlinePayState = onlinePayState;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public int getShareLevel() {
        return shareLevel;
    }

    public void setShareLevel(int shareLevel) {
        this.shareLevel = shareLevel;
    }

    public int getShareChildId() {
        return shareChildId;
    }

    public void setShareChildId(int shareChildId) {
        this.shareChildId = shareChildId;
    }

    public boolean isReject() {
        return reject;
    }

    public void setReject(boolean reject) {
        this.reject = reject;
    }

    public String getRejectContent() {
        return rejectContent;
    }

    public void setRejectContent(String rejectContent) {
        this.rejectContent = rejectContent;
    }

    public boolean isReviewSubmit() {
        return reviewSubmit;
    }

    public void setReviewSubmit(boolean reviewSubmit) {
        this.reviewSubmit = reviewSubmit;
    }

    public boolean isNeedReview() {
        return needReview;
    }

    public void setNeedReview(boolean needReview) {
        this.needReview = needReview;
    }

    public int getReviewState() {
        return reviewState;
    }

    public void setReviewState(int reviewState) {
        this.reviewState = reviewState;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

}
