package com.tj.cn.baseframework.utils;

import com.tj.cn.baseframework.po.PilePointModel;
import com.tj.cn.commonutils.utils.mathHelper.DecimalConvert;

public class Frequent {
    private static final Frequent instance = new Frequent();

    public static Frequent getInstance() {
        return instance;
    }

    /**
     * The pile's centre: its design X and Y, two decimals each, joined by a comma.
     */
    public String getLonLat(PilePointModel model) {
        return DecimalConvert.numberFormat(model.getDesignX(), "0.00") + ","
                + DecimalConvert.numberFormat(model.getDesignY(), "0.00");
    }

    /**
     * The values joined by commas.
     */
    public String parseListToStr(float[] values) {
        StringBuilder sb = new StringBuilder();
        for (float value : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }
}
