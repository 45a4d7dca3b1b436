/*
 * ElectricServer.notifyElectric passes each float reading here on every bound observer.
 */
package com.tj.cn.baseframework.bus.sensor.expand.electric;

public interface ElectricObserver {
    void notifyElectric(float value);
}
