/*
 * Computes the great-circle distance in kilometres between two longitude/latitude points with the
 * haversine formula, then rounds the result to two decimals through toDecimal.
 */
package com.wellazo.logistics.util;

public class DistanceUtil {

    private static final double EARTH_RADIUS = 6378137;//赤道半径(单位m)

    /**
     * 根据两点经纬度计算距离（单位：公里：km）
     */
    public static Double getDistance(Double lng1, Double lat1, Double lng2, Double lat2) {
        // Any null coordinate gives 0.0, which reads the same as two identical points.
        if (lng1 == null ||lat1 == null || lng2 == null || lat2 == null){
            return 0.0;
        }
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // The angle in radians times the radius in metres gives metres; dividing by 1000 gives km.
        // Example: points one degree of latitude apart give 0.017453 × 6378137 ≈ 111319.49 m,
        // returned as 111.32.
        s = s * EARTH_RADIUS;
        Double distance = s / 1000;
        return toDecimal(distance, 2);//保留2位小数
    }

    /**
     * 格式化小数保留指定位小数
     */
    public static double toDecimal(Double value, int num) {
        // Value must be non-null, since it is unboxed. Example: 3.14159 with num 2 becomes
        // 314.159, rounds to 314, and is returned as 3.14.
        double dst = (Math.round(value * Math.pow(10, num))) / Math.pow(10, num);
        return dst;
    }

    /**
     * 根据角度计算弧度
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
