/*
 * Driver profile record with private fields behind getters and setters, plus three helpers that
 * pick a display name, phone and head image from the attached Account rather than from this
 * class's own fields with similar names. Account here is the package's top-level type.
 * AccountbillDistributionSummary likewise resolves to the package-level type, not the class nested
 * in DistributionSelf, which would need qualifying. Java serialization writes every field,
 * including the four nested objects; with no declared serialVersionUID, adding, removing or
 * retyping fields changes the computed one.
 */
package com.solmerex.hmcx.model;

import android.text.TextUtils;

import java.io.Serializable;

public class Driver implements Serializable {

    /**
     * id and accountId are separate values; none of the helpers below reads accountId, since they
     * go straight through the account object.
     */
    private int id;
    private int accountId;
    /**
     * nicename, headImage, truename and phone here are not what getRealName, getRealHeadImage and
     * getRealPhone return. Those methods read the matching values on account, so setting these
     * fields leaves the helpers' output unchanged.
     */
    private String nicename;
    private String headImage;
    /**
     * idNo and idImage are plain strings; no format check happens here.
     */
    private String truename;
    private String idNo;
    private String idImage;
    private String carNo;
    private String carBrand;
    private String carStyle;
    private String carColor;
    /**
     * The card number, date and image fields are all strings. Dates are kept as text, so any
     * parsing or comparison happens outside this class.
     */
    private String driverCardNo;
    private String driverCardCreateDate;
    private String driverCardImage;
    private String carCardNo;
    private String carCardOwner;
    private String carCardCreateDate;
    private String carCardImage;
    private String carImage;
    /**
     * The bank details are four independent strings; nothing here checks that bankTruename matches
     * truename.
     */
    private String bankAccount;
    private String bankName;
    private String bankTruename;
    private String bankCardImage;
    /**
     * Stored as a raw number; no unit conversion is applied in this class.
     */
    private long createTime;
    private String lastToken;
    /**
     * chairNum and allocedChairNum are set independently; this class neither compares them nor
     * derives one from the other.
     */
    private int chairNum;
    private int allocedChairNum;
    /**
     * routeGroup and route are stored separately, as an int and a string, with no link kept
     * between them here.
     */
    private int routeGroup;
    private String route;
    private int index;
    private String phone;
    /**
     * The review flags from reviewed through submitReview are independent booleans with separate
     * setters, so any combination can be present. Nothing here orders or clears them, unlike
     * CustomerLoginInfo, whose status logic reads similar flags on Account.
     */
    private boolean reviewed;
    private boolean reviewReject;
    private int reviewTime;
    private int reviewAdminId;
    private String rejectContent;
    /**
     * These two reject flags sit beside reviewReject; this class does not set reviewReject from
     * them, or them from it.
     */
    private boolean driverCardReject;
    private boolean carCardreject;
    private boolean submitReview;
    private long submitReviewTime;
    /**
     * valid is separate from the review flags; isValid returns only the stored value.
     */
    private boolean valid;
    private String linkman;
    /**
     * score, evaluateScore and platformScore are three stored floats; score is not computed from
     * the other two in this class.
     */
    private float score;
    private float evaluateScore;
    private float platformScore;
    /**
     * The parent is kept both by id and by code; no method keeps the two in step.
     */
    private String shareCode;
    private int shareParentId;
    private String shareParentCode;
    /**
     * A second phone string that getRealPhone never reads.
     */
    private String sparePhone;
    /**
     * balance and bond are stored exactly as set, with no rounding or sign check.
     */
    private double balance;
    private double bond;
    /**
     * Must be set before any of the three helpers at the end is called, since each reads it
     * directly.
     */
    private Account account;
    /**
     * The three summary objects may be null; no method here dereferences them.
     */
    private AccountbillSummary accountbillSummary;
    private AccountbillDistributionSummary accountbillDistributionSummary;
    private EvaluateSummary evaluateSummary;

    /**
     * The accessors below store and return references as given, with no copying, checks or null
     * handling.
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

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarStyle() {
        return carStyle;
    }

    public void setCarStyle(String carStyle) {
        this.carStyle = carStyle;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getDriverCardNo() {
        return driverCardNo;
    }

    public void setDriverCardNo(String driverCardNo) {
        this.driverCardNo = driverCardNo;
    }

    public String getDriverCardCreateDate() {
        return driverCardCreateDate;
    }

    public void setDriverCardCreateDate(String driverCardCreateDate) {
        this.driverCardCreateDate = driverCardCreateDate;
    }

    public String getDriverCardImage() {
        return driverCardImage;
    }

    public void setDriverCardImage(String driverCardImage) {
        this.driverCardImage = driverCardImage;
    }

    public String getCarCardNo() {
        return carCardNo;
    }

    public void setCarCardNo(String carCardNo) {
        this.carCardNo = carCardNo;
    }

    public String getCarCardOwner() {
        return carCardOwner;
    }

    public void setCarCardOwner(String carCardOwner) {
        this.carCardOwner = carCardOwner;
    }

    public String getCarCardCreateDate() {
        return carCardCreateDate;
    }

    public void setCarCardCreateDate(String carCardCreateDate) {
        this.carCardCreateDate = carCardCreateDate;
    }

    public String getCarCardImage() {
        return carCardImage;
    }

    public void setCarCardImage(String carCardImage) {
        this.carCardImage = carCardImage;
    }

    public String getCarImage() {
        return carImage;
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

    public int getChairNum() {
        return chairNum;
    }

    public void setChairNum(int chairNum) {
        this.chairNum = chairNum;
    }

    public int getAllocedChairNum() {
        return allocedChairNum;
    }

    public void setAllocedChairNum(int allocedChairNum) {
        this.allocedChairNum = allocedChairNum;
    }

    public int getRouteGroup() {
        return routeGroup;
    }

    public void setRouteGroup(int routeGroup) {
        this.routeGroup = routeGroup;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public boolean isReviewReject() {
        return reviewReject;
    }

    public void setReviewReject(boolean reviewReject) {
        this.reviewReject = reviewReject;
    }

    public int getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(int reviewTime) {
        this.reviewTime = reviewTime;
    }

    public int getReviewAdminId() {
        return reviewAdminId;
    }

    public void setReviewAdminId(int reviewAdminId) {
        this.reviewAdminId = reviewAdminId;
    }

    public String getRejectContent() {
        return rejectContent;
    }

    public void setRejectContent(String rejectContent) {
        this.rejectContent = rejectContent;
    }

    public boolean isDriverCardReject() {
        return driverCardReject;
    }

    public void setDriverCardReject(boolean driverCardReject) {
        this.driverCardReject = driverCardReject;
    }

    public boolean isCarCardreject() {
        return carCardreject;
    }

    public void setCarCardreject(boolean carCardreject) {
        this.carCardreject = carCardreject;
    }

    public boolean isSubmitReview() {
        return submitReview;
    }

    public void setSubmitReview(boolean submitReview) {
        this.submitReview = submitReview;
    }

    public long getSubmitReviewTime() {
        return submitReviewTime;
    }

    public void setSubmitReviewTime(long submitReviewTime) {
        this.submitReviewTime = submitReviewTime;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(float evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public float getPlatformScore() {
        return platformScore;
    }

    public void setPlatformScore(float platformScore) {
        this.platformScore = platformScore;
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

    public String getSparePhone() {
        return sparePhone;
    }

    public void setSparePhone(String sparePhone) {
        this.sparePhone = sparePhone;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBond() {
        return bond;
    }

    public void setBond(double bond) {
        this.bond = bond;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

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

    public EvaluateSummary getEvaluateSummary() {
        return evaluateSummary;
    }

    public void setEvaluateSummary(EvaluateSummary evaluateSummary) {
        this.evaluateSummary = evaluateSummary;
    }

    /**
     * Prefers the account's nicename and falls back to its truename when nicename is null or
     * empty. Unlike the order model there is no fixed default, so if both are empty the truename
     * value, possibly null, is returned.
     */
    public String getRealName() {
        String name = account.getNicename();
        if (TextUtils.isEmpty(name)) {
            name = account.getTruename();
        }
        return name;
    }

    /**
     * Uses the account's phone, else its login account. TextUtils.isEmpty treats only null and
     * zero length as empty, so a phone of a single space is returned as is. For example, an empty
     * phone with a login account set returns the login account.
     */
    public String getRealPhone() {
        String phone = account.getPhone();
        if (TextUtils.isEmpty(phone)) {
            phone = account.getLoginAccount();
        }
        return phone;
    }


    /**
     * Returns the account's head image, which may be null; this Driver's own headImage field is
     * not consulted.
     */
    public String getRealHeadImage() {
        return account.getHeadImage();
    }
}
