/*
 * Keeps one shared instance, made when the class loads, whose map the constructor fills once with
 * a ProcessNode, a MouldNode and an SsmNode; callers reach the nodes by name through get or the
 * typed getters.
 */
package com.tj.cn.baseframework.bus.base;

import com.tj.cn.baseframework.bus.mould.MouldNode;
import com.tj.cn.baseframework.bus.process.ProcessNode;
import com.tj.cn.baseframework.bus.sensor.SsmNode;

import java.util.HashMap;
import java.util.Map;

/**
 * The rig's CAN bus: holds its nodes by name.
 */
public class CanBus {
    private static final CanBus instance = new CanBus();
    private final Map<String, Object> nodes = new HashMap<>();

    private CanBus() {
        nodes.put("PROCESS", new ProcessNode());
        nodes.put("MOULD", new MouldNode());
        nodes.put("SSM", new SsmNode());
    }

    public static CanBus Instance() {
        return instance;
    }

    /**
     * A name not put in the constructor returns null.
     */
    public Object get(String name) {
        return nodes.get(name);
    }

    public MouldNode getMould() {
        return (MouldNode) get("MOULD");
    }

    public SsmNode getSsm() {
        return (SsmNode) get("SSM");
    }
}
