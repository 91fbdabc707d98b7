/*
 * Registers for the platform orientation sensor between start and stop. It forwards the heading in
 * values[0] to one callback when that heading moves more than a degree from the previous reading.
 */
package com.solmerex.hmcx.ui.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器: passes the compass heading on while started. A device without the sensor reports
 * nothing.
 */
public class MyOrientationListener implements SensorEventListener {

    private Context mContext;
    /**
     * Set by start; stop does nothing if start was never called.
     */
    private SensorManager mSensorManager;
    /**
     * The previous heading in degrees, starting at 0, so a first reading of 0.5 is not passed on.
     */
    private float mLastX;
    private OnOrientationListener mOnOrientationListener;

    public MyOrientationListener(Context context) {
        mContext = context;
    }

    public void start() {
        // The manager is fetched on each start; if the service or the sensor is absent, nothing is
        // registered and no events arrive.
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            @SuppressWarnings("deprecation")
            Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (sensor != null) {
                mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];
            // Changes under one degree are dropped so the marker does not jitter.
            if (Math.abs(x - mLastX) > 1.0 && mOnOrientationListener != null) {
                mOnOrientationListener.onOrientationChanged(x);
            }
            // Updated even for dropped readings, so each event is compared with the one just
            // before it: 10.0 then 10.8 passes nothing, and a following 12.0 passes 12.0.
            mLastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        mOnOrientationListener = onOrientationListener;
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
