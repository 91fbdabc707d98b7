package com.solmerex.hmcx.model;

/**
 * 请假申请
 */
public class AskLeave {

    private String title;
    private long beginTime;
    private long endTime;
    private String reason;

    public String getTitle() {
        return title;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
