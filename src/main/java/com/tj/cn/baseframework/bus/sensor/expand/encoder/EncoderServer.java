package com.tj.cn.baseframework.bus.sensor.expand.encoder;

import com.tj.cn.baseframework.bus.base.BaseSubject;

/**
 * The drill's height sensor: its CAN device hands each height, with the GPS fix quality, to
 * notifyHight.
 */
public class EncoderServer extends BaseSubject<EncoderObserver> {

    public void notifyHight(double value, int positionType) {
        deliver(observer -> observer.NotifyHight(value, positionType));
    }
}
