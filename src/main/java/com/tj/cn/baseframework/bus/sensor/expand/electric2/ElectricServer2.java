package com.tj.cn.baseframework.bus.sensor.expand.electric2;

import com.tj.cn.baseframework.bus.base.BaseSubject;

/**
 * The second current sensor: its CAN device hands each reading to notifyElectric2.
 */
public class ElectricServer2 extends BaseSubject<ElectricObserver2> {

    public void notifyElectric2(float value) {
        deliver(observer -> observer.notifyElectric2(value));
    }
}
