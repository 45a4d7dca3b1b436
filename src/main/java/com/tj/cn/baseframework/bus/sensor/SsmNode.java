/*
 * Builds its six sensor servers once in the constructor and keeps them under fixed names,
 * SSM_ENCODER through SSM_PRESSURE; CanBus holds a single SsmNode, so all its callers share these
 * servers.
 */
package com.tj.cn.baseframework.bus.sensor;

import com.tj.cn.baseframework.bus.base.BaseSubject;
import com.tj.cn.baseframework.bus.sensor.expand.electric.ElectricServer;
import com.tj.cn.baseframework.bus.sensor.expand.electric2.ElectricServer2;
import com.tj.cn.baseframework.bus.sensor.expand.encoder.EncoderServer;
import com.tj.cn.baseframework.bus.sensor.expand.flowmeter.FlowMeterServer;
import com.tj.cn.baseframework.bus.sensor.expand.flowmeter2.FlowMeterServer2;
import com.tj.cn.baseframework.bus.sensor.expand.pressure.PressureServer;

import java.util.HashMap;
import java.util.Map;

/**
 * The sensor node: its servers by name.
 */
public class SsmNode {
    /**
     * Typed with a wildcard, so a caller must cast to the concrete server, such as EncoderServer,
     * before it can bind an observer.
     */
    private final Map<String, BaseSubject<?>> servers = new HashMap<>();

    public SsmNode() {
        servers.put("SSM_ENCODER", new EncoderServer());
        servers.put("SSM_ELECTRIC", new ElectricServer());
        servers.put("SSM_ELECTRIC2", new ElectricServer2());
        servers.put("SSM_FLOWMETER", new FlowMeterServer());
        servers.put("SSM_FLOWMETER2", new FlowMeterServer2());
        servers.put("SSM_PRESSURE", new PressureServer());
    }

    /**
     * Returns null for a name not set in the constructor.
     */
    public BaseSubject<?> get(String name) {
        return servers.get(name);
    }
}
