/*
 * EncoderServer.notifyHight hands each height and its positionType to NotifyHight on every bound
 * observer.
 */
package com.tj.cn.baseframework.bus.sensor.expand.encoder;

public interface EncoderObserver {
    void NotifyHight(double value, int positionType);

    void notifyLength(float value);
}
