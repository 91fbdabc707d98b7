/*
 * Countdown timer driven by a Handler on the main looper. start() sets the count to the maximum
 * and sends an immediate message; each message decrements the count, reschedules itself after the
 * interval while the count stays above zero, and reports the new count. stop() drops pending
 * messages and reports 0. State is unsynchronized, and listener callbacks run on the main thread.
 */
package kiwi.framework.app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/*****************************************************************
 * Description: 计时器, 不具备线程安全性
 *****************************************************************/
public class TimeHandler {

    // 计时消息标识
    private static final int WHAT_FLAG_MSG = 1;
    // 默认间隔时长 1000毫秒
    private static final long DEFAULT_DURATION = 1000;
    // 默认最大时间 60秒
    private static final long DEFAULT_MAX_TIME = 60;

    private long mMaxTime;
    private long mDuration;
    private long mCurrentTime;
    private boolean isRunning;
    private OnTimeChangedListener mOnTimeChangedListener;

    /**
     * 构造方法
     * @param maxTime 最大时间(秒)
     * @param duration 间隔回调时间(毫秒)
     * @param onTimeChangedListener 时间控制监听回调
     */
    public TimeHandler(long maxTime, long duration, OnTimeChangedListener onTimeChangedListener) {
        mMaxTime = maxTime;
        mDuration = duration;
        mOnTimeChangedListener = onTimeChangedListener;
    }

    /**
     * 构造方法
     * @param onTimeChangedListener 时间控制监听回调
     */
    public TimeHandler(OnTimeChangedListener onTimeChangedListener) {
        // Defaults to a count of 60 with one tick every 1000 ms.
        this(DEFAULT_MAX_TIME, DEFAULT_DURATION, onTimeChangedListener);
    }

    // 内置的Handler
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 计时
            if (--mCurrentTime > 0) {
                mHandler.sendEmptyMessageDelayed(WHAT_FLAG_MSG, mDuration);
            } else {
                // A maxTime of 0 or less decrements on the first message, reports the resulting
                // negative or zero value once and stops.
                isRunning = false;
            }
            // 计时回调
            mOnTimeChangedListener.onTimeChange(mCurrentTime);
        }
    };

    /**
     * 时间控制监听回调接口
     * 回调方法在主线程中执行
     */
    public interface OnTimeChangedListener {
        void onTimeChange(long currentTime);
    }

    /**
     * 开始计时任务
     */
    public void start() {
        // Calling start while the timer is running is ignored, so the count is not restarted.
        if (!isRunning) {
            isRunning = true;
            mCurrentTime = mMaxTime;
            mHandler.sendEmptyMessage(WHAT_FLAG_MSG);
        }
    }

    /**
     * 停止计时任务
     */
    public void stop() {
        if (isRunning) {
            mHandler.removeMessages(WHAT_FLAG_MSG);
            isRunning = false;
            // stop reports 0 just as a natural finish does; calling stop while the timer is idle
            // reports nothing.
            mOnTimeChangedListener.onTimeChange(0);
        }
    }

    /**
     * 当前任务是否在执行
     */
    public boolean isRunning() {
        return isRunning;
    }
}
