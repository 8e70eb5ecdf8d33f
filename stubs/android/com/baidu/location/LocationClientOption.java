/*
 * Stand-in for the Baidu location SDK's LocationClientOption: the request settings. The stand-in
 * client reads whether an address is wanted and whether GPS is on; the rest is only kept.
 */
package com.baidu.location;

public class LocationClientOption {
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int priority;
    String addrType;
    String prodName;
    boolean isNeedAddress;
    boolean openGps;
    boolean needDeviceDirect;
    int scanSpan;

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** "all" asks for the address as well. */
    public void setAddrType(String addrType) {
        this.addrType = addrType;
        if ("all".equals(addrType))
            isNeedAddress = true;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
