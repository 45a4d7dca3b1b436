package com.tj.cn.commonutils.vo;

/**
 * The drill's direction: DOWN (0) sinking, UP (1) lifting.
 */
public enum PileWorkStateEnum {
    DOWN, UP;

    public int getState() {
        return ordinal();
    }
}
