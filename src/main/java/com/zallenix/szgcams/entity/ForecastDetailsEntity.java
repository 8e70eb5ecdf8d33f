/*
 * Holds one forecast-price detail row as eleven String fields, each with a plain getter and
 * setter; nothing is computed, checked or converted. Every field starts as null and keeps whatever
 * the last setter stored, so code that fills the object and code that reads it share the same
 * mutable instance.
 */
package com.zallenix.szgcams.entity;

/**
 * 预测价详情实体类
 */

public class ForecastDetailsEntity {
    /**
     * Field names are capitalized, so anything that maps by field name must use these exact
     * spellings, while the accessors follow getX/setX bean naming.
     */
    private String EstateName;

    private String BuildingNo;

    private String Gfa;

    private String RoomNo;

    /**
     * Prices and sums from here on are Strings, not numbers; a caller doing arithmetic must parse
     * them itself and handle null or non-numeric text.
     */
    private String EvaluateUnitPrice;

    private String AdjustState;

    private String EvaluateTotalSum;

    private String ShouldGetLandPrice;

    private String EvaluateTaxSum;

    private String EvaluateNetSum;

    /**
     * Stored as text too; no year range or format is enforced.
     */
    private String FinishedYear;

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

    public String getGfa() {
        return Gfa;
    }

    public void setGfa(String gfa) {
        Gfa = gfa;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String roomNo) {
        RoomNo = roomNo;
    }

    public String getEvaluateUnitPrice() {
        return EvaluateUnitPrice;
    }

    public void setEvaluateUnitPrice(String evaluateUnitPrice) {
        EvaluateUnitPrice = evaluateUnitPrice;
    }

    public String getAdjustState() {
        return AdjustState;
    }

    public void setAdjustState(String adjustState) {
        AdjustState = adjustState;
    }

    public String getEvaluateTotalSum() {
        return EvaluateTotalSum;
    }

    public void setEvaluateTotalSum(String evaluateTotalSum) {
        EvaluateTotalSum = evaluateTotalSum;
    }

    public String getShouldGetLandPrice() {
        return ShouldGetLandPrice;
    }

    public void setShouldGetLandPrice(String shouldGetLandPrice) {
        ShouldGetLandPrice = shouldGetLandPrice;
    }

    public String getEvaluateTaxSum() {
        return EvaluateTaxSum;
    }

    public void setEvaluateTaxSum(String evaluateTaxSum) {
        EvaluateTaxSum = evaluateTaxSum;
    }

    public String getEvaluateNetSum() {
        return EvaluateNetSum;
    }

    public void setEvaluateNetSum(String evaluateNetSum) {
        EvaluateNetSum = evaluateNetSum;
    }

    public String getFinishedYear() {
        return FinishedYear;
    }

    public void setFinishedYear(String finishedYear) {
        FinishedYear = finishedYear;
    }
}
