/*
 * Pairs a machine id with an int diameter through unchecked accessors.
 */
package com.tj.cn.baseframework.po;

/**
 * A drilling machine and the diameter of its drill.
 */
public class PipeMachine {
    private String MachineId;
    /**
     * PipeDiameter is int while ReportModel.DrillDiameter is float; an int widens to float without
     * a cast and stays exact up to 16777216.
     */
    private int PipeDiameter;

    public String getMachineId() {
        return MachineId;
    }

    public void setMachineId(String MachineId) {
        this.MachineId = MachineId;
    }

    public int getPipeDiameter() {
        return PipeDiameter;
    }

    public void setPipeDiameter(int PipeDiameter) {
        this.PipeDiameter = PipeDiameter;
    }
}
