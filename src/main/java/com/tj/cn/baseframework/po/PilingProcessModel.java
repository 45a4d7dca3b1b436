/*
 * Carries one record as plain fields with unchecked getters and setters; ProcessNode.processTrack
 * turns a record into values through DBHelper.contentValues and inserts it with Strategy.REPLACE.
 */
package com.tj.cn.baseframework.po;

/**
 * One process record of a pile, a row of the PilingProcessModel table.
 */
public class PilingProcessModel {
    /**
     * UUID, PileName, AxleNum and LonAndLat are text and null until set, not empty; ReportModel
     * keeps LonAndLat under the same name and has AxleNumString instead of AxleNum.
     */
    private String UUID;
    private String PileName;
    private String AxleNum;
    private String LonAndLat;
    private float DesignDepth;
    /**
     * OrderNumber is int, like PilePackBean.Orderleft.
     */
    private int OrderNumber;
    /**
     * Timetemp is a long, wide enough for millisecond times such as NTP.currentTimeMillis returns.
     */
    private long Timetemp;
    /**
     * IsUp is an int, not a boolean, so any int value is accepted.
     */
    private int IsUp;
    /**
     * CurrentX and CurrentY are double like MouldTrack's mouldX and mouldY, but CurrentH is float,
     * so a double height such as MouldTrack.getMouldH needs a cast: 12.3456789 then prints as
     * 12.345679.
     */
    private double CurrentX;
    private double CurrentY;
    private float CurrentH;
    /**
     * OffsetX, OffsetY and OffsetZ are float, as is PilePackBean's OffsetZleft.
     */
    private float OffsetX;
    private float OffsetY;
    private float OffsetZ;
    private float DrillingDepth;
    private float DrillingSpeed;
    /**
     * DegreeX, DegreeY and Verticality are float, the types MouldTrack's getters return, so they
     * copy across with no cast.
     */
    private float DegreeX;
    private float DegreeY;
    private float Verticality;
    /**
     * Electric and HoldingElectric are float, the type ElectricServer passes to its observers.
     */
    private float Electric;
    private float HoldingElectric;
    /**
     * CementVolume and MinuteCementVolume are float, the type FlowMeterServer hands its observers.
     */
    private float CementVolume;
    private float MinuteCementVolume;
    private float Weigh;
    /**
     * Pressure is float, as PressureServer delivers it.
     */
    private float Pressure;
    /**
     * Density and WaterCementRatio are float, like ConfigUtil's getDensity and getWaterRatio,
     * whose defaults are 1.8 and 0.5.
     */
    private float Density;
    private float WaterCementRatio;
    private float EmptyStirDepth;
    /**
     * StirCount and StirringTime are int; ReportModel's StirCount and StringTime and
     * PilePackBean's Stringtime are int too.
     */
    private int StirCount;
    private int StirringTime;
    /**
     * LinearMeterString is text, like PilePackBean.LinerCementVolume and ReportModel.LinearWeigh.
     */
    private String LinearMeterString;

    /**
     * Each getter returns its field as stored, and each setter overwrites it with no check or
     * conversion.
     */
    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getPileName() {
        return PileName;
    }

    public void setPileName(String PileName) {
        this.PileName = PileName;
    }

    public String getAxleNum() {
        return AxleNum;
    }

    public void setAxleNum(String AxleNum) {
        this.AxleNum = AxleNum;
    }

    public String getLonAndLat() {
        return LonAndLat;
    }

    public void setLonAndLat(String LonAndLat) {
        this.LonAndLat = LonAndLat;
    }

    public float getDesignDepth() {
        return DesignDepth;
    }

    public void setDesignDepth(float DesignDepth) {
        this.DesignDepth = DesignDepth;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public long getTimetemp() {
        return Timetemp;
    }

    public void setTimetemp(long Timetemp) {
        this.Timetemp = Timetemp;
    }

    public int getIsUp() {
        return IsUp;
    }

    public void setIsUp(int IsUp) {
        this.IsUp = IsUp;
    }

    public double getCurrentX() {
        return CurrentX;
    }

    public void setCurrentX(double CurrentX) {
        this.CurrentX = CurrentX;
    }

    public double getCurrentY() {
        return CurrentY;
    }

    public void setCurrentY(double CurrentY) {
        this.CurrentY = CurrentY;
    }

    public float getCurrentH() {
        return CurrentH;
    }

    public void setCurrentH(float CurrentH) {
        this.CurrentH = CurrentH;
    }

    public float getOffsetX() {
        return OffsetX;
    }

    public void setOffsetX(float OffsetX) {
        this.OffsetX = OffsetX;
    }

    public float getOffsetY() {
        return OffsetY;
    }

    public void setOffsetY(float OffsetY) {
        this.OffsetY = OffsetY;
    }

    public float getOffsetZ() {
        return OffsetZ;
    }

    public void setOffsetZ(float OffsetZ) {
        this.OffsetZ = OffsetZ;
    }

    public float getDrillingDepth() {
        return DrillingDepth;
    }

    public void setDrillingDepth(float DrillingDepth) {
        this.DrillingDepth = DrillingDepth;
    }

    public float getDrillingSpeed() {
        return DrillingSpeed;
    }

    public void setDrillingSpeed(float DrillingSpeed) {
        this.DrillingSpeed = DrillingSpeed;
    }

    public float getDegreeX() {
        return DegreeX;
    }

    public void setDegreeX(float DegreeX) {
        this.DegreeX = DegreeX;
    }

    public float getDegreeY() {
        return DegreeY;
    }

    public void setDegreeY(float DegreeY) {
        this.DegreeY = DegreeY;
    }

    public float getVerticality() {
        return Verticality;
    }

    public void setVerticality(float Verticality) {
        this.Verticality = Verticality;
    }

    public float getElectric() {
        return Electric;
    }

    public void setElectric(float Electric) {
        this.Electric = Electric;
    }

    public float getHoldingElectric() {
        return HoldingElectric;
    }

    public void setHoldingElectric(float HoldingElectric) {
        this.HoldingElectric = HoldingElectric;
    }

    public float getCementVolume() {
        return CementVolume;
    }

    public void setCementVolume(float CementVolume) {
        this.CementVolume = CementVolume;
    }

    public float getMinuteCementVolume() {
        return MinuteCementVolume;
    }

    public void setMinuteCementVolume(float MinuteCementVolume) {
        this.MinuteCementVolume = MinuteCementVolume;
    }

    public float getWeigh() {
        return Weigh;
    }

    public void setWeigh(float Weigh) {
        this.Weigh = Weigh;
    }

    public float getPressure() {
        return Pressure;
    }

    public void setPressure(float Pressure) {
        this.Pressure = Pressure;
    }

    public float getDensity() {
        return Density;
    }

    public void setDensity(float Density) {
        this.Density = Density;
    }

    public float getWaterCementRatio() {
        return WaterCementRatio;
    }

    public void setWaterCementRatio(float WaterCementRatio) {
        this.WaterCementRatio = WaterCementRatio;
    }

    public float getEmptyStirDepth() {
        return EmptyStirDepth;
    }

    public void setEmptyStirDepth(float EmptyStirDepth) {
        this.EmptyStirDepth = EmptyStirDepth;
    }

    public int getStirCount() {
        return StirCount;
    }

    public void setStirCount(int StirCount) {
        this.StirCount = StirCount;
    }

    public int getStirringTime() {
        return StirringTime;
    }

    public void setStirringTime(int StirringTime) {
        this.StirringTime = StirringTime;
    }

    public String getLinearMeterString() {
        return LinearMeterString;
    }

    public void setLinearMeterString(String LinearMeterString) {
        this.LinearMeterString = LinearMeterString;
    }
}
