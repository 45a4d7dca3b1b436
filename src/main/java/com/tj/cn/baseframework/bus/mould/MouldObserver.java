/*
 * Called by MouldComponent.mouldTrackNotify once per bound observer for each track.
 */
package com.tj.cn.baseframework.bus.mould;

public interface MouldObserver {
    void mouldTrackNotify(MouldTrack track);
}
