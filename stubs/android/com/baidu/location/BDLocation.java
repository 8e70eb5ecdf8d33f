/*
 * Stand-in for the Baidu location SDK's BDLocation: one location fix (coordinates, accuracy
 * radius in metres, address and the fix type code: 61 GPS fix, 161 network fix).
 */
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    String addrStr;
    String locationDescribe;
    int locType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** Null: the app does not ask for a location description. */
    public String getLocationDescribe() {
        return locationDescribe;
    }

    public int getLocType() {
        return locType;
    }
}
