/*
 * A plain holder: its setters store and getters return each value unchanged, and ProcessNode.start
 * hands one to each new WorkShopBF together with the left and right piles.
 */
package com.tj.cn.baseframework.bean;

/**
 * The saved state of a pile under way, which a new track resumes from: the design point, depth,
 * flow base, order number, stirring time and the per-metre cement amounts.
 */
public class PilePackBean {
    /**
     * InfectX and InfectY are float, while PilePointModel keeps InfactX and InfactY as double, so
     * a double must be cast to fit and keeps about seven significant digits: 4123456.78 becomes
     * 4123456.75.
     */
    private float InfectX;
    private float InfectY;
    private float Depthleft;
    private float OffsetZleft;
    private float Flowleft;
    /**
     * Int, the same type as PilingProcessModel.OrderNumber; unset it stays 0, like every numeric
     * field here.
     */
    private int Orderleft;
    private int Stringtime;
    /**
     * Held as text, like PilingProcessModel.LinearMeterString; unset it is null, not an empty
     * string.
     */
    private String LinerCementVolume;

    public float getInfectX() {
        return InfectX;
    }

    public void setInfectX(float InfectX) {
        this.InfectX = InfectX;
    }

    public float getInfectY() {
        return InfectY;
    }

    public void setInfectY(float InfectY) {
        this.InfectY = InfectY;
    }

    public float getDepthleft() {
        return Depthleft;
    }

    public void setDepthleft(float Depthleft) {
        this.Depthleft = Depthleft;
    }

    public float getOffsetZleft() {
        return OffsetZleft;
    }

    public void setOffsetZleft(float OffsetZleft) {
        this.OffsetZleft = OffsetZleft;
    }

    public float getFlowleft() {
        return Flowleft;
    }

    public void setFlowleft(float Flowleft) {
        this.Flowleft = Flowleft;
    }

    public int getOrderleft() {
        return Orderleft;
    }

    public void setOrderleft(int Orderleft) {
        this.Orderleft = Orderleft;
    }

    public int getStringtime() {
        return Stringtime;
    }

    public void setStringtime(int Stringtime) {
        this.Stringtime = Stringtime;
    }

    public String getLinerCementVolume() {
        return LinerCementVolume;
    }

    public void setLinerCementVolume(String LinerCementVolume) {
        this.LinerCementVolume = LinerCementVolume;
    }
}
