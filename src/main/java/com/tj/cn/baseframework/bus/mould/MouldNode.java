/*
 * Owns one MouldComponent, made with the node and never replaced.
 */
package com.tj.cn.baseframework.bus.mould;

public class MouldNode {
    private final MouldComponent mould = new MouldComponent();

    public MouldComponent getMould() {
        return mould;
    }
}
