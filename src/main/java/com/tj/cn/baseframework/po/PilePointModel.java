/*
 * Holds one pile's data as plain fields behind getters and setters, and can be copied with clone;
 * ProcessNode.start takes two of them, a left and a right pile.
 */
package com.tj.cn.baseframework.po;

/**
 * A pile's design and survey data.
 */
public class PilePointModel implements Cloneable {
    /**
     * The String fields are null until their setters run.
     */
    private String UUID;
    private String OldUUID;
    private String PileName;
    private String MileValue;
    private String SiteIntervalId;
    private String Material;
    /**
     * Row and Sequence are int, as in ReportModel, so they copy across without conversion.
     */
    private int Row;
    private int Sequence;
    /**
     * These five values are float while the coordinates below are double, so moving a coordinate
     * into one of them needs a cast.
     */
    private float DpLength;
    private float DesignLength;
    private float PileDiameter;
    private float CooileTop;
    private float TopHeight;
    /**
     * DesignX through InfactH are double; PilePackBean holds its InfectX and InfectY as float, so
     * copying across narrows a value to about seven significant digits.
     */
    private double DesignX;
    private double DesignY;
    private double DesignH;
    private double InfactX;
    private double InfactY;
    private double InfactH;

    /**
     * Object.clone copies each field: primitives are duplicated and Strings shared, which is
     * enough because Strings cannot change, so setters on the copy never alter the original.
     */
    @Override
    public PilePointModel clone() {
        try {
            return (PilePointModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The getters and setters store and return each field unchanged, with no checks, so negative
     * or null values pass straight through.
     */
    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getOldUUID() {
        return OldUUID;
    }

    public void setOldUUID(String OldUUID) {
        this.OldUUID = OldUUID;
    }

    public String getPileName() {
        return PileName;
    }

    public void setPileName(String PileName) {
        this.PileName = PileName;
    }

    public String getMileValue() {
        return MileValue;
    }

    public void setMileValue(String MileValue) {
        this.MileValue = MileValue;
    }

    public String getSiteIntervalId() {
        return SiteIntervalId;
    }

    public void setSiteIntervalId(String SiteIntervalId) {
        this.SiteIntervalId = SiteIntervalId;
    }

    public String getMaterial() {
        return Material;
    }

    public void setMaterial(String Material) {
        this.Material = Material;
    }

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

    public float getDpLength() {
        return DpLength;
    }

    public void setDpLength(float DpLength) {
        this.DpLength = DpLength;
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

    public double getDesignX() {
        return DesignX;
    }

    public void setDesignX(double DesignX) {
        this.DesignX = DesignX;
    }

    public double getDesignY() {
        return DesignY;
    }

    public void setDesignY(double DesignY) {
        this.DesignY = DesignY;
    }

    public double getDesignH() {
        return DesignH;
    }

    public void setDesignH(double DesignH) {
        this.DesignH = DesignH;
    }

    public double getInfactX() {
        return InfactX;
    }

    public void setInfactX(double InfactX) {
        this.InfactX = InfactX;
    }

    public double getInfactY() {
        return InfactY;
    }

    public void setInfactY(double InfactY) {
        this.InfactY = InfactY;
    }

    public double getInfactH() {
        return InfactH;
    }

    public void setInfactH(double InfactH) {
        this.InfactH = InfactH;
    }
}
