/*
 * PressureServer.notifyPressure passes each float reading here on every bound observer.
 */
package com.tj.cn.baseframework.bus.sensor.expand.pressure;

public interface PressureObserver {
    void notifyPressure(float value);
}
