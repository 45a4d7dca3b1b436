package com.tj.cn.commonutils.vo;

public class GpsEnum {

    /**
     * The fix quality of the first GPS receiver, as NMEA GGA gives it.
     */
    public enum Gps1PositionType {
        RTK_FIXED(4);

        private final int index;

        Gps1PositionType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
