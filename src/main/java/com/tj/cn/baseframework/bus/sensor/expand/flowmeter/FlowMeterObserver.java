/*
 * FlowMeterServer.notifyFm calls notifyFmInteger, then notifyFmSmall, on each observer before the
 * next.
 */
package com.tj.cn.baseframework.bus.sensor.expand.flowmeter;

public interface FlowMeterObserver {
    void notifyFmInteger(float value);

    void notifyFmSmall(float value);
}
