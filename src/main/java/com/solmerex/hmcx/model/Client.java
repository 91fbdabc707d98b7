/*
 * Serializable bean for a client profile: identity and image fields, bank details, phone numbers,
 * share-code links to a parent, a validity flag and a child count. It also holds four nested
 * objects for the account, wallet totals, distribution summary and evaluation summary. The full
 * constructor assigns all twenty-four fields in declaration order; the other methods are plain
 * getters and setters.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;

/**
 * Description：客户详细信息
 */
public class Client implements Serializable{

    private int id;
    private int accountId;
    private String nicename;
    private String headImage;
    private String truename;
    private String idNo;
    private String idImage;
    private String bankAccount;
    private String bankName;
    private String bankTruename;
    private String bankCardImage;
    /**
     * A long, so values past the int limit of 2147483647 fit.
     */
    private long createTime;
    private String lastToken;
    private String phone;
    private String shareCode;
    /**
     * An int here, whereas AccountbillDistributionSummary holds shareParentId as a float.
     */
    private int shareParentId;
    private String shareParentCode;
    /**
     * Defaults to false when the object is built with the empty constructor.
     */
    private boolean valid;
    private int shareChildPeoples;
    private String sparePhone;

    /**
     * Java serialization of a Client also writes these four nested objects; each non-null one must
     * be of a Serializable class, or writeObject throws NotSerializableException.
     */
    private Account account;

    private AccountbillSummary accountbillSummary;

    private AccountbillDistributionSummary accountbillDistributionSummary;

    private EvaluateSummary evaluateSummary;

    /**
     * Leaves numbers at 0, valid false and every reference null, so the nested getters can return
     * null.
     */
    public Client() {
    }

    /**
     * Twenty-four positional parameters with long runs of String, such as bankAccount, bankName
     * and bankTruename, so two swapped arguments still compile; the nested objects are stored as
     * given, not copied.
     */
    public Client(int id, int accountId, String nicename, String headImage, String truename, String idNo, String idImage, String bankAccount, String bankName, String bankTruename, String bankCardImage, long createTime, String lastToken, String phone, String shareCode, int shareParentId, String shareParentCode, boolean valid, int shareChildPeoples, String sparePhone, Account account, AccountbillSummary accountbillSummary, AccountbillDistributionSummary accountbillDistributionSummary, EvaluateSummary evaluateSummary) {
        this.id = id;
        this.accountId = accountId;
        this.nicename = nicename;
        this.headImage = headImage;
        this.truename = truename;
        this.idNo = idNo;
        this.idImage = idImage;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        this.bankTruename = bankTruename;
        this.bankCardImage = bankCardImage;
        this.createTime = createTime;
        this.lastToken = lastToken;
        this.phone = phone;
        this.shareCode = shareCode;
        this.shareParentId = shareParentId;
        this.shareParentCode = shareParentCode;
        this.valid = valid;
        this.shareChildPeoples = shareChildPeoples;
        this.sparePhone = sparePhone;
        this.account = account;
        this.accountbillSummary = accountbillSummary;
        this.accountbillDistributionSummary = accountbillDistributionSummary;
        this.evaluateSummary = evaluateSummary;
    }

    /**
     * The accessors below read and write the fields directly with no checks; setters accept null
     * for every reference field.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getNicename() {
        return nicename;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdImage() {
        return idImage;
    }

    public void setIdImage(String idImage) {
        this.idImage = idImage;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankTruename() {
        return bankTruename;
    }

    public void setBankTruename(String bankTruename) {
        this.bankTruename = bankTruename;
    }

    public String getBankCardImage() {
        return bankCardImage;
    }

    public void setBankCardImage(String bankCardImage) {
        this.bankCardImage = bankCardImage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLastToken() {
        return lastToken;
    }

    public void setLastToken(String lastToken) {
        this.lastToken = lastToken;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public int getShareParentId() {
        return shareParentId;
    }

    public void setShareParentId(int shareParentId) {
        this.shareParentId = shareParentId;
    }

    public String getShareParentCode() {
        return shareParentCode;
    }

    public void setShareParentCode(String shareParentCode) {
        this.shareParentCode = shareParentCode;
    }

    /**
     * The boolean getter uses the is prefix rather than get.
     */
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getShareChildPeoples() {
        return shareChildPeoples;
    }

    public void setShareChildPeoples(int shareChildPeoples) {
        this.shareChildPeoples = shareChildPeoples;
    }

    public String getSparePhone() {
        return sparePhone;
    }

    public void setSparePhone(String sparePhone) {
        this.sparePhone = sparePhone;
    }

    /**
     * Returns the stored Account itself, so changes made through it show up in this Client.
     */
    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * The same sharing applies to the wallet summary: the returned object is the one held here.
     */
    public AccountbillSummary getAccountbillSummary() {
        return accountbillSummary;
    }

    public void setAccountbillSummary(AccountbillSummary accountbillSummary) {
        this.accountbillSummary = accountbillSummary;
    }

    public AccountbillDistributionSummary getAccountbillDistributionSummary() {
        return accountbillDistributionSummary;
    }

    public void setAccountbillDistributionSummary(AccountbillDistributionSummary accountbillDistributionSummary) {
        this.accountbillDistributionSummary = accountbillDistributionSummary;
    }

    /**
     * Returns null when no evaluation summary was set, so callers reading its values must check
     * first.
     */
    public EvaluateSummary getEvaluateSummary() {
        return evaluateSummary;
    }

    /**
     * Replaces the reference; the old EvaluateSummary is not changed.
     */
    public void setEvaluateSummary(EvaluateSummary evaluateSummary) {
        this.evaluateSummary = evaluateSummary;
    }
}
