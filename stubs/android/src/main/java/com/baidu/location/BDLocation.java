/*
 * Stand-in for the Baidu location SDK's BDLocation (one location fix), written from the app's calls
 * only; it is not the vendor's SDK.
 */
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
    /** Fix from satellites. */
    public static final int TypeGpsLocation = 61;
    /** Fix from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** No fix: the location service failed (here: no location permission). */
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String addrStr;
    private final String coorType;
    private final String time;

    BDLocation(int locType, double latitude, double longitude, float radius, String addrStr, String coorType) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.addrStr = addrStr;
        this.coorType = coorType;
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Only codes 61, 161 and 167 ever come from this stub, while the real SDK also reports others,
     * such as 62, 63 and 66, for failed or offline fixes.
     */
    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }

    /** Accuracy in metres. */
    public float getRadius() { return radius; }

    /** The address, or null when the option did not ask for one. */
    public String getAddrStr() { return addrStr; }

    public String getCoorType() { return coorType; }
    public String getTime() { return time; }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", addrStr='" + addrStr + "'}";
    }
}
