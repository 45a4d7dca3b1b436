/*
 * ElectricServer2.notifyElectric2 passes each float reading here on every bound observer.
 */
package com.tj.cn.baseframework.bus.sensor.expand.electric2;

public interface ElectricObserver2 {
    void notifyElectric2(float value);
}
