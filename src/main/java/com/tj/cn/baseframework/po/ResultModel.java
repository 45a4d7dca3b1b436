/*
 * Holds one pile's result as a plain bean that DBHelper maps by reflection onto a table named
 * ResultModel. Each instance field becomes a column of the same name. getContentValues turns the
 * current field values into a row for an insert. The public UNIQUE constant makes UUID the table's
 * unique column, so a REPLACE insert with a UUID already stored overwrites that row.
 */
package com.tj.cn.baseframework.po;

import android.content.ContentValues;

import com.tj.cn.commonutils.utils.dbhelper.DBHelper;

/**
 * A pile's result row; one row a pile, as its UUID is the table's unique column.
 */
public class ResultModel {
    /**
     * Column names are the field names. If a field is renamed after the table exists, queryAll
     * throws, because getColumnIndexOrThrow finds no column of the new name and CREATE TABLE IF
     * NOT EXISTS leaves the old table as it was.
     */
    private String TerminalId;
    private String MachineId;
    private String UUID;
    private String OldUUID;
    private String PileNo;
    private String MileValue;
    private String SiteIntervalId;
    private String Material;
    /**
     * float and double fields both get a REAL column, int and long fields get INTEGER, and the
     * String fields get TEXT.
     */
    private float DesignL;
    private double DesignH;
    private float PileDiameter;
    /**
     * Primitive fields that are never set stay 0, so they are stored as 0 and not as NULL; String
     * fields that are never set are stored as NULL.
     */
    private int Row;
    private int Sequence;
    private String Actualloc;
    private String Designloc;
    /**
     * The six long time fields all go into INTEGER columns.
     */
    private long SinksTime;
    private long SinkeTime;
    private long SinkaTime;
    private long LiftsTime;
    private long LifteTime;
    private long LiftaTime;

    /**
     * DBHelper reads this with getField, which only finds public fields, so it has to stay public
     * static. Its value must match a field name, here the UUID field, to become the UNIQUE clause.
     */
    public static final String UNIQUE = "UUID";

    /**
     * Each field's toString is put under the field's name, so numbers go in as text, for example
     * DesignL 8.5f as "8.5". SQLite's INTEGER or REAL column affinity stores them as numbers
     * again.
     */
    public ContentValues getContentValues() {
        return DBHelper.contentValues(this);
    }

    public String getTerminalId() {
        return TerminalId;
    }

    public void setTerminalId(String TerminalId) {
        this.TerminalId = TerminalId;
    }

    public String getMachineId() {
        return MachineId;
    }

    public void setMachineId(String MachineId) {
        this.MachineId = MachineId;
    }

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

    public String getPileNo() {
        return PileNo;
    }

    public void setPileNo(String PileNo) {
        this.PileNo = PileNo;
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

    public float getDesignL() {
        return DesignL;
    }

    public void setDesignL(float DesignL) {
        this.DesignL = DesignL;
    }

    public double getDesignH() {
        return DesignH;
    }

    public void setDesignH(double DesignH) {
        this.DesignH = DesignH;
    }

    public float getPileDiameter() {
        return PileDiameter;
    }

    public void setPileDiameter(float PileDiameter) {
        this.PileDiameter = PileDiameter;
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

    public String getActualloc() {
        return Actualloc;
    }

    public void setActualloc(String Actualloc) {
        this.Actualloc = Actualloc;
    }

    public String getDesignloc() {
        return Designloc;
    }

    public void setDesignloc(String Designloc) {
        this.Designloc = Designloc;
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
}
