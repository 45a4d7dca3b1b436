/*
 * Holds one report's values behind getters and setters that store and return them unchanged; many
 * fields share names and types with PilePointModel and PilingProcessModel, so those copy across
 * without conversion.
 */
package com.tj.cn.baseframework.po;

/**
 * A pile's report, built from its stored process records.
 */
public class ReportModel {
    /**
     * Row, Sequence, CooileTop, TopHeight, DesignLength and PileDiameter have the same names and
     * types as in PilePointModel.
     */
    private int Row;
    private int Sequence;
    private float CooileTop;
    private float TopHeight;
    private float DesignLength;
    private float PileDiameter;
    /**
     * DrillDiameter is float, so an int PipeMachine.PipeDiameter such as 600 widens to 600.0 with
     * no cast.
     */
    private float DrillDiameter;
    /**
     * The six times are long, as are TimesTamp and PilingProcessModel.Timetemp, so a millisecond
     * value fits without a cast; unset they are 0.
     */
    private long SinksTime;
    private long SinkeTime;
    private long SinkaTime;
    private long LiftsTime;
    private long LifteTime;
    private long LiftaTime;
    private long TimesTamp;
    /**
     * PileDrillDepth, Verticality, HoldingI, AvgElectirc and Avliftspd are float; Verticality
     * matches the PilingProcessModel field of that name.
     */
    private float PileDrillDepth;
    private float Verticality;
    private float HoldingI;
    /**
     * The spelling AvgElectirc carries into the accessor names, so callers must use getAvgElectirc
     * and setAvgElectirc.
     */
    private float AvgElectirc;
    private float Avliftspd;
    /**
     * Remarks, LinearWeigh, AxleNumString and LonAndLat are text and null until set; only
     * LonAndLat has the same name in PilingProcessModel.
     */
    private String Remarks;
    private String LinearWeigh;
    private String AxleNumString;
    private String LonAndLat;
    /**
     * CementVolume, MinuteCementVolume, Weigh, Density and Pressure match PilingProcessModel's
     * float fields by name and type; WaterRatio is named as in ConfigUtil.getWaterRatio, while
     * PilingProcessModel calls its float WaterCementRatio.
     */
    private float CementVolume;
    private float MinuteCementVolume;
    private float Weigh;
    private float WaterRatio;
    private float Density;
    private float Pressure;
    /**
     * StirCount matches PilingProcessModel; StringTime is spelled like PilePackBean's Stringtime
     * rather than PilingProcessModel's StirringTime, and all three are int.
     */
    private int StirCount;
    private int StringTime;
    /**
     * HoleDeviationX and HoleDeviationY are int, so storing a float needs a cast, which truncates
     * toward zero: 3.8f becomes 3 and -3.8f becomes -3.
     */
    private int HoleDeviationX;
    private int HoleDeviationY;
    /**
     * PileDepthCount and CurrentCount are int and start at 0.
     */
    private int PileDepthCount;
    private int CurrentCount;
    /**
     * Status and Conclusion are free text; nothing here limits their values, and both are null
     * until set.
     */
    private String Status;
    private String Conclusion;

    /**
     * Every accessor below stores or returns its field unchanged, with no checks.
     */
    public int getRow() {
        return Row;
    }

    public void setRow(int Row) {
        this.Row = Row;
    }

    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int Sequence) {
        this.Sequence = Sequence;
    }

    public float getCooileTop() {
        return CooileTop;
    }

    public void setCooileTop(float CooileTop) {
        this.CooileTop = CooileTop;
    }

    public float getTopHeight() {
        return TopHeight;
    }

    public void setTopHeight(float TopHeight) {
        this.TopHeight = TopHeight;
    }

    public float getDesignLength() {
        return DesignLength;
    }

    public void setDesignLength(float DesignLength) {
        this.DesignLength = DesignLength;
    }

    public float getPileDiameter() {
        return PileDiameter;
    }

    public void setPileDiameter(float PileDiameter) {
        this.PileDiameter = PileDiameter;
    }

    public float getDrillDiameter() {
        return DrillDiameter;
    }

    public void setDrillDiameter(float DrillDiameter) {
        this.DrillDiameter = DrillDiameter;
    }

    public long getSinksTime() {
        return SinksTime;
    }

    public void setSinksTime(long SinksTime) {
        this.SinksTime = SinksTime;
    }

    public long getSinkeTime() {
        return SinkeTime;
    }

    public void setSinkeTime(long SinkeTime) {
        this.SinkeTime = SinkeTime;
    }

    public long getSinkaTime() {
        return SinkaTime;
    }

    public void setSinkaTime(long SinkaTime) {
        this.SinkaTime = SinkaTime;
    }

    public long getLiftsTime() {
        return LiftsTime;
    }

    public void setLiftsTime(long LiftsTime) {
        this.LiftsTime = LiftsTime;
    }

    public long getLifteTime() {
        return LifteTime;
    }

    public void setLifteTime(long LifteTime) {
        this.LifteTime = LifteTime;
    }

    public long getLiftaTime() {
        return LiftaTime;
    }

    public void setLiftaTime(long LiftaTime) {
        this.LiftaTime = LiftaTime;
    }

    public long getTimesTamp() {
        return TimesTamp;
    }

    public void setTimesTamp(long TimesTamp) {
        this.TimesTamp = TimesTamp;
    }

    public float getPileDrillDepth() {
        return PileDrillDepth;
    }

    public void setPileDrillDepth(float PileDrillDepth) {
        this.PileDrillDepth = PileDrillDepth;
    }

    public float getVerticality() {
        return Verticality;
    }

    public void setVerticality(float Verticality) {
        this.Verticality = Verticality;
    }

    public float getHoldingI() {
        return HoldingI;
    }

    public void setHoldingI(float HoldingI) {
        this.HoldingI = HoldingI;
    }

    public float getAvgElectirc() {
        return AvgElectirc;
    }

    public void setAvgElectirc(float AvgElectirc) {
        this.AvgElectirc = AvgElectirc;
    }

    public float getAvliftspd() {
        return Avliftspd;
    }

    public void setAvliftspd(float Avliftspd) {
        this.Avliftspd = Avliftspd;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getLinearWeigh() {
        return LinearWeigh;
    }

    public void setLinearWeigh(String LinearWeigh) {
        this.LinearWeigh = LinearWeigh;
    }

    public String getAxleNumString() {
        return AxleNumString;
    }

    public void setAxleNumString(String AxleNumString) {
        this.AxleNumString = AxleNumString;
    }

    public String getLonAndLat() {
        return LonAndLat;
    }

    public void setLonAndLat(String LonAndLat) {
        this.LonAndLat = LonAndLat;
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

    public float getWaterRatio() {
        return WaterRatio;
    }

    public void setWaterRatio(float WaterRatio) {
        this.WaterRatio = WaterRatio;
    }

    public float getDensity() {
        return Density;
    }

    public void setDensity(float Density) {
        this.Density = Density;
    }

    public float getPressure() {
        return Pressure;
    }

    public void setPressure(float Pressure) {
        this.Pressure = Pressure;
    }

    public int getStirCount() {
        return StirCount;
    }

    public void setStirCount(int StirCount) {
        this.StirCount = StirCount;
    }

    public int getStringTime() {
        return StringTime;
    }

    public void setStringTime(int StringTime) {
        this.StringTime = StringTime;
    }

    public int getHoleDeviationX() {
        return HoleDeviationX;
    }

    public void setHoleDeviationX(int HoleDeviationX) {
        this.HoleDeviationX = HoleDeviationX;
    }

    public int getHoleDeviationY() {
        return HoleDeviationY;
    }

    public void setHoleDeviationY(int HoleDeviationY) {
        this.HoleDeviationY = HoleDeviationY;
    }

    public int getPileDepthCount() {
        return PileDepthCount;
    }

    public void setPileDepthCount(int PileDepthCount) {
        this.PileDepthCount = PileDepthCount;
    }

    public int getCurrentCount() {
        return CurrentCount;
    }

    public void setCurrentCount(int CurrentCount) {
        this.CurrentCount = CurrentCount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getConclusion() {
        return Conclusion;
    }

    public void setConclusion(String Conclusion) {
        this.Conclusion = Conclusion;
    }
}
