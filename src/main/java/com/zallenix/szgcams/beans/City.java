/*
 * Plain data holder for a city. DistrictName packs all of its districts into one comma-separated
 * string, so readers must split it to get single districts.
 */
package com.zallenix.szgcams.beans;

/**
 * 城市及其行政区
 */
public class City {
    public String CityId;
    public String CityName;
    public String DistrictName;//以逗号分隔的区名

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }
}
