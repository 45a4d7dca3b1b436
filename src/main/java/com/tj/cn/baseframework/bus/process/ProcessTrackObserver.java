/*
 * ProcessNode implements it, storing each processTrack record and doing nothing in displayTrack.
 */
package com.tj.cn.baseframework.bus.process;

import com.tj.cn.baseframework.po.PilingProcessModel;

public interface ProcessTrackObserver {
    void processTrack(PilingProcessModel model);

    void displayTrack(PilingProcessModel model, int tag);
}
