package com.tj.cn.baseframework.bus.sensor.base.ntp;

import android.os.SystemClock;

/**
 * The time of the records. No time server is reached here: the wall clock is read once, then
 * moved on by SystemClock.elapsedRealtime(), so the time never steps back.
 */
public class NTP {
    private static final long base = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    public static long currentTimeMillis() {
        return base + SystemClock.elapsedRealtime();
    }
}
