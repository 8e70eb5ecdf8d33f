/*
 * Carries one estate-dictionary record of seven String fields through plain getters and setters,
 * with no validation or derived values. Each field is null until set, and setters overwrite
 * without any check.
 */
package com.zallenix.szgcams.entity;

/**
 * 楼盘字典实体类
 */

public class HousesEntity {
    //楼盘名称
    private String EstateName;
    //幢号
    private String BuildingNo;
    //面积
    private String Gfa;
    //房号
    private String RoomNo;
    //区域
    private String DistrictName;
    //最新均价
    private String EvaluateUnitPrice;
    //最新总价
    private String EvaluateTotalSum;

    /**
     * The two price accessors come first but behave like the rest: the String is returned as
     * stored, so a caller comparing or summing prices must parse it and handle null.
     */
    public String getEvaluateUnitPrice() {
        return EvaluateUnitPrice;
    }

    public void setEvaluateUnitPrice(String evaluateUnitPrice) {
        EvaluateUnitPrice = evaluateUnitPrice;
    }

    public String getEvaluateTotalSum() {
        return EvaluateTotalSum;
    }

    public void setEvaluateTotalSum(String evaluateTotalSum) {
        EvaluateTotalSum = evaluateTotalSum;
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        BuildingNo = buildingNo;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String roomNo) {
        RoomNo = roomNo;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    /**
     * Area is kept as text too and is returned exactly as set.
     */
    public String getGfa() {
        return Gfa;
    }

    public void setGfa(String gfa) {
        Gfa = gfa;
    }
}
