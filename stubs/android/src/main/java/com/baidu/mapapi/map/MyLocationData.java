/*
 * Stand-in for the Baidu map SDK's MyLocationData (the "my location" dot), written from the app's
 * calls only; it is not the vendor's SDK.
 */
package com.baidu.mapapi.map;

public class MyLocationData {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final float direction;

    MyLocationData(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        direction = b.direction;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private float direction;

        public Builder latitude(double value) { latitude = value; return this; }
        public Builder longitude(double value) { longitude = value; return this; }
        public Builder accuracy(float value) { accuracy = value; return this; }
        public Builder direction(float value) { direction = value; return this; }
        public MyLocationData build() { return new MyLocationData(this); }
    }
}
