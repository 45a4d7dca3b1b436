/*
 * Formats numbers with Locale.ROOT symbols, so the text uses a '.' decimal point whatever the
 * device locale is.
 */
package com.tj.cn.commonutils.utils.mathHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number to text, always with a '.' decimal point, so that Float.parseFloat reads it back.
 */
public class DecimalConvert {

    /**
     * pattern follows DecimalFormat's syntax: with "0.00", 3520.4 becomes "3520.40".
     */
    public static String numberFormat(double value, String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    /**
     * Always prints exactly digits decimals. With grouping on, 1234.5 with 2 digits gives
     * "1,234.50".
     */
    public static String numFormat(double value, int digits, boolean grouping) {
        NumberFormat format = NumberFormat.getInstance(Locale.ROOT);
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        format.setGroupingUsed(grouping);
        return format.format(value);
    }
}
