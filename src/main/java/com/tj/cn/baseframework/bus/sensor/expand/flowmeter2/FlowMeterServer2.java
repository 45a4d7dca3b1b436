package com.tj.cn.baseframework.bus.sensor.expand.flowmeter2;

import com.tj.cn.baseframework.bus.base.BaseSubject;

/**
 * The second grout flow meter: its CAN device hands each reading, the integer and the running
 * total parts, to notifyFm2.
 */
public class FlowMeterServer2 extends BaseSubject<FlowMeterObserver2> {

    public void notifyFm2(float integer, float small) {
        deliver(observer -> {
            observer.notifyFmInteger2(integer);
            observer.notifyFmSmall2(small);
        });
    }
}
