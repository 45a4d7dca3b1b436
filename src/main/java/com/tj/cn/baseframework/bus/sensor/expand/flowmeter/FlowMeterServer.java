package com.tj.cn.baseframework.bus.sensor.expand.flowmeter;

import com.tj.cn.baseframework.bus.base.BaseSubject;

/**
 * The first grout flow meter: its CAN device hands each reading, the integer and the running
 * total parts, to notifyFm.
 */
public class FlowMeterServer extends BaseSubject<FlowMeterObserver> {

    public void notifyFm(float integer, float small) {
        deliver(observer -> {
            observer.notifyFmInteger(integer);
            observer.notifyFmSmall(small);
        });
    }
}
