package com.tj.cn.baseframework.bus.sensor.expand.electric;

import com.tj.cn.baseframework.bus.base.BaseSubject;

/**
 * The first current sensor: its CAN device hands each reading to notifyElectric.
 */
public class ElectricServer extends BaseSubject<ElectricObserver> {

    public void notifyElectric(float value) {
        deliver(observer -> observer.notifyElectric(value));
    }
}
