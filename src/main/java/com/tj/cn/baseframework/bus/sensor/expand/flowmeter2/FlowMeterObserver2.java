/*
 * FlowMeterServer2.notifyFm2 calls notifyFmInteger2, then notifyFmSmall2, on each observer before
 * the next.
 */
package com.tj.cn.baseframework.bus.sensor.expand.flowmeter2;

public interface FlowMeterObserver2 {
    void notifyFmInteger2(float value);

    void notifyFmSmall2(float value);
}
