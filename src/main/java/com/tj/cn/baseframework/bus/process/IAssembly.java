package com.tj.cn.baseframework.bus.process;

/**
 * A process track: its observers and the data sources it binds.
 */
public interface IAssembly {
    void bindProcessTrackObserver(String tag, ProcessTrackObserver observer);

    void unBindProcessTrackObserver(String tag);

    void bindMouldComponent(boolean isBind);

    void bindEncoder(boolean isBind);

    void bindElectric(boolean isBind);

    void bindElectric2(boolean isBind);

    void bindFlowMeter(boolean isBind);

    void bindFlowMeter2(boolean isBind);
}
