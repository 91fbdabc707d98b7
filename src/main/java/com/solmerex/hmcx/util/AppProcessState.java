/*
 * Holds one process-wide booking-flow state as an int and exposes predicates over it. setState
 * writes the state, and the is* methods each compare it against one or two constants. The AppState
 * annotation is kept only in source, so tools can check values passed to setState against the
 * constants it lists.
 */
package com.solmerex.hmcx.util;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 保存App中的一些状态如：在那个状态中，使用时变换状态
 */
public class AppProcessState {

    /**
     * Lists the values 1 through 10.
     */
    @IntDef({STATE_SET_ADDRESS_FROM, STATE_SET_ADDRESS_TO, STATE_SET_ADDRESS_DONE, STATE_SET_GO_TIME, STATE_SET_GO_PERSON, STATE_SET_REMARK,STATE_WAIT_SUBMIT,STATE_SUBMITED_WAIT_DISPATCH
            ,STATE_SUBMITED_WAIT_DISPATCH_RESTART,STATE_MODIFY_WAIT_SUBMIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppState {
    }

    public final static int STATE_SET_ADDRESS_FROM = 1;
    public final static int STATE_SET_ADDRESS_TO = 2;
    public final static int STATE_SET_ADDRESS_DONE = 3;
    public final static int STATE_SET_GO_TIME = 4;
    public final static int STATE_SET_GO_PERSON = 5;
    public final static int STATE_SET_REMARK = 6;
    public final static int STATE_WAIT_SUBMIT = 7;
    public final static int STATE_SUBMITED_WAIT_DISPATCH = 8;
    public final static int STATE_SUBMITED_WAIT_DISPATCH_RESTART = 9;
    public final static int STATE_MODIFY_WAIT_SUBMIT = 10;
    public final static int STATE_DISPATCHED = 11;
    public final static int STATE_PICKED = 12;  //到车上

    /**
     * Static and not persisted, so every caller shares it. It starts again at
     * STATE_SET_ADDRESS_FROM whenever the class is loaded in a new process.
     */
    private static int mCurrentState = STATE_SET_ADDRESS_FROM;

    public static void setState(@AppState int state) {
        mCurrentState = state;
    }

    public static boolean isSetAddressState() {
        // True for both address steps (1 and 2) and false from STATE_SET_ADDRESS_DONE on.
        return mCurrentState == STATE_SET_ADDRESS_FROM || mCurrentState == STATE_SET_ADDRESS_TO;
    }

    public static boolean isSetAddressFrom() {
        return mCurrentState == STATE_SET_ADDRESS_FROM;
    }

    public static boolean isSetAddressTo() {
        return mCurrentState == STATE_SET_ADDRESS_TO;
    }

    public static boolean isWaitSubmit(){
        return mCurrentState == STATE_WAIT_SUBMIT;
    }

    public static boolean isModifyWaitSubmit(){
        return mCurrentState == STATE_MODIFY_WAIT_SUBMIT;
    }


    public static boolean isWaitDispatchRestart(){
        return mCurrentState == STATE_SUBMITED_WAIT_DISPATCH_RESTART;
    }


}
