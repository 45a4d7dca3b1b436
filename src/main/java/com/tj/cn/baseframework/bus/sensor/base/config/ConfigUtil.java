package com.tj.cn.baseframework.bus.sensor.base.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The rig's settings. They are kept as text in the app's default SharedPreferences, where its
 * settings screen writes them, each under its getter's name without "get".
 */
public class ConfigUtil {
    private static final ConfigUtil instance = new ConfigUtil();
    private SharedPreferences preferences;

    public static ConfigUtil getInstance() {
        return instance;
    }

    /**
     * Reads the settings of this context's app, in place of any read before.
     */
    public static void init(Context context) {
        instance.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private String get(String name, String defaultValue) {
        return preferences.getString(name, defaultValue);
    }

    /**
     * "true" for automatic construction; "" for manual.
     */
    public String getAutoCar() {
        return get("AutoCar", "");
    }

    public float getWaterRatio() {
        return Float.parseFloat(get("WaterRatio", "0.5"));
    }

    public float getDensity() {
        return Float.parseFloat(get("Density", "1.8"));
    }

    public float getEetterrain_clearance() {
        return Float.parseFloat(get("Eetterrain_clearance", "0"));
    }

    public float getRunOfSteel() {
        return Float.parseFloat(get("RunOfSteel", "0"));
    }

    public Meter getMeter() {
        return Meter.values()[Integer.parseInt(get("Meter", "0"))];
    }

    /**
     * The number of current samples that the hold current is taken over.
     */
    public String getElectricLength() {
        return get("ElectricLength", "10");
    }

    /**
     * How the hold current is taken: 0 the mean, 1 the highest.
     */
    public String getElectricPattern() {
        return get("ElectricPattern", "0");
    }

    /**
     * The flow meter's type: a CALIBRATED meter's flow is scaled by 1.06.
     */
    public enum Meter {
        STANDARD, CALIBRATED;

        public int getIndex() {
            return ordinal();
        }
    }
}
