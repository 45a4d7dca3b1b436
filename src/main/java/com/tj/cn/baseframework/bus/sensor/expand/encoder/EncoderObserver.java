package com.tj.cn.baseframework.bus.sensor.expand.encoder;

public interface EncoderObserver {
    void NotifyHight(double value, int query);

    void notifyLength(float value);
}
