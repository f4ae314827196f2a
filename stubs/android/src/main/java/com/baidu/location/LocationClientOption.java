/*
 * Stand-in for the Baidu location SDK's LocationClientOption, written from the app's calls only; it
 * is not the vendor's SDK. The coordinate type tags each fix and isNeedAddress decides whether it
 * carries an address; the scan span is kept but fixes come only on start/restart/requestLocation.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode mode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean openGps;

    /**
     * The mode is only kept here: Device_Sensors or Battery_Saving does not change how a fix is
     * made, as it does in the real SDK.
     */
    public void setLocationMode(LocationMode mode) { this.mode = mode; }
    public LocationMode getLocationMode() { return mode; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public String getCoorType() { return coorType; }
    public void setScanSpan(int millis) { scanSpan = millis; }
    public int getScanSpan() { return scanSpan; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public boolean isNeedAddress() { return needAddress; }
    public void setOpenGps(boolean open) { openGps = open; }
    public boolean isOpenGps() { return openGps; }
}
