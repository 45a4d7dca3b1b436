/*
 * An immutable value: the constructor sets every final field once and the getters only read them,
 * so one track can go to many observers unchanged.
 */
package com.tj.cn.baseframework.bus.mould;

/**
 * One reading of the positioning module: the drill's position, its GPS altitude and its tilt.
 */
public class MouldTrack {
    private final double mouldX;
    private final double mouldY;
    private final double mouldH;
    private final double altGps;
    private final float verticality;
    private final float degreeX;
    private final float degreeY;

    /**
     * Arguments are taken in field order; verticality, degreeX and degreeY are all float, so
     * passing them in another order still compiles and mislabels the angles.
     */
    public MouldTrack(double mouldX, double mouldY, double mouldH, double altGps, float verticality, float degreeX, float degreeY) {
        this.mouldX = mouldX;
        this.mouldY = mouldY;
        this.mouldH = mouldH;
        this.altGps = altGps;
        this.verticality = verticality;
        this.degreeX = degreeX;
        this.degreeY = degreeY;
    }

    public double getMouldX() {
        return mouldX;
    }

    public double getMouldY() {
        return mouldY;
    }

    public double getMouldH() {
        return mouldH;
    }

    public double getAltGps() {
        return altGps;
    }

    public float getVerticality() {
        return verticality;
    }

    public float getDegreeX() {
        return degreeX;
    }

    public float getDegreeY() {
        return degreeY;
    }
}
