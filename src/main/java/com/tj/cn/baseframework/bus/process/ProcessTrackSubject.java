/*
 * Wraps BaseSubject under the names addObserver and removeObserver and fans each record out to
 * every bound observer.
 */
package com.tj.cn.baseframework.bus.process;

import com.tj.cn.baseframework.bus.base.BaseSubject;
import com.tj.cn.baseframework.po.PilingProcessModel;

/**
 * Hands a track's records to its observers.
 */
public class ProcessTrackSubject extends BaseSubject<ProcessTrackObserver> {

    /**
     * A second add under the same tag replaces the first observer.
     */
    public void addObserver(String tag, ProcessTrackObserver observer) {
        bindSubject(tag, observer);
    }

    public void removeObserver(String tag) {
        unBindSubject(tag);
    }

    /**
     * An exception thrown by one observer stops delivery to the rest.
     */
    public void processTrack(PilingProcessModel model) {
        deliver(observer -> observer.processTrack(model));
    }

    public void displayTrack(PilingProcessModel model, int tag) {
        deliver(observer -> observer.displayTrack(model, tag));
    }
}
