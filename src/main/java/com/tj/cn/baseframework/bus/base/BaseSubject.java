package com.tj.cn.baseframework.bus.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * What every server of the bus shares: one observer per tag, a second bind under a tag replacing
 * the first, and the delivery of each reading to every bound observer.
 */
public class BaseSubject<O> {
    private final Map<String, O> observers = new ConcurrentHashMap<>();

    public void bindSubject(String tag, O observer) {
        observers.put(tag, observer);
    }

    public void unBindSubject(String tag) {
        observers.remove(tag);
    }

    protected void deliver(Consumer<O> reading) {
        for (O observer : observers.values()) {
            reading.accept(observer);
        }
    }
}
