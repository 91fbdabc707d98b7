/*
 * Keeps one AskLeave for the model's whole life; each setter writes into it, and getAskLeave
 * returns that same object, so changes made through the returned object show up in the model too.
 */
package com.solmerex.hmcx.ui.leave;

import com.solmerex.hmcx.model.AskLeave;

public class AskLeaveModelImpl implements AskLeaveModel {
    private final AskLeave mAskLeave = new AskLeave();

    @Override
    public void setBeginTime(long time) {
        mAskLeave.setBeginTime(time);
    }

    @Override
    public void setEndTime(long time) {
        mAskLeave.setEndTime(time);
    }

    @Override
    public void setReason(String reason) {
        mAskLeave.setReason(reason);
    }

    @Override
    public AskLeave getAskLeave() {
        return mAskLeave;
    }
}
