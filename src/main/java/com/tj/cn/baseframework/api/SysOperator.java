package com.tj.cn.baseframework.api;

/**
 * The ids the platform gives this terminal when it registers it; the app sets them.
 */
public class SysOperator {
    private static String terminalId = "";
    private static String machineId = "";

    public static String getTerminalId() {
        return terminalId;
    }

    public static void setTerminalId(String terminalId) {
        SysOperator.terminalId = terminalId;
    }

    public static String getMachineId() {
        return machineId;
    }

    public static void setMachineId(String machineId) {
        SysOperator.machineId = machineId;
    }
}
