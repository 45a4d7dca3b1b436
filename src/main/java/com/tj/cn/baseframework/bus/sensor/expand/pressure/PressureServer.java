package com.tj.cn.baseframework.bus.sensor.expand.pressure;

import com.tj.cn.baseframework.bus.base.BaseSubject;

/**
 * The grout pressure sensor: its CAN device hands each reading to notifyPressure.
 */
public class PressureServer extends BaseSubject<PressureObserver> {

    public void notifyPressure(float value) {
        deliver(observer -> observer.notifyPressure(value));
    }
}
