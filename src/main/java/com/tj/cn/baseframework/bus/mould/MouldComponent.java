package com.tj.cn.baseframework.bus.mould;

import com.tj.cn.baseframework.bus.base.BaseSubject;

/**
 * The rig's positioning module: the CAN device hands each track to mouldTrackNotify.
 */
public class MouldComponent extends BaseSubject<MouldObserver> {

    public void mouldTrackNotify(MouldTrack track) {
        deliver(observer -> observer.mouldTrackNotify(track));
    }
}
