/*
 * Plain data holder for a driver review result: an id, a review time, reviewAdminId, reject text
 * and six boolean flags, each with a getter and setter and no other logic.
 */
package com.solmerex.hmcx.model.push;

public class DriverReview200 {

    private int id;
    /**
     * Stored as an int, unlike the long createTime in TuiJianRen; values are returned as set,
     * without conversion.
     */
    private int reviewTime;
    private String rejectContent;
    /**
     * Every boolean flag reads false until set, so an unset flag can't be told apart from one set
     * to false.
     */
    private boolean driverCardReject;
    private boolean persionReviewed;
    private boolean carCardreject;
    private boolean driverReviewed;
    private int reviewAdminId;

    public int getReviewAdminId() {
        return reviewAdminId;
    }

    public void setReviewAdminId(int reviewAdminId) {
        this.reviewAdminId = reviewAdminId;
    }

    /**
     * Declared after some accessors, which Java allows; its position doesn't affect its default or
     * its accessors.
     */
    private boolean reviewed;

    public boolean isReviewed() {
        return reviewed;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(int reviewTime) {
        this.reviewTime = reviewTime;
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

    public boolean isPersionReviewed() {
        return persionReviewed;
    }

    public void setPersionReviewed(boolean persionReviewed) {
        this.persionReviewed = persionReviewed;
    }

    public boolean isCarCardreject() {
        return carCardreject;
    }

    public void setCarCardreject(boolean carCardreject) {
        this.carCardreject = carCardreject;
    }

    public boolean isDriverReviewed() {
        return driverReviewed;
    }

    public void setDriverReviewed(boolean driverReviewed) {
        this.driverReviewed = driverReviewed;
    }
}
