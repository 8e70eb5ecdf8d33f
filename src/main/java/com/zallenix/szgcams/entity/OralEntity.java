/*
 * Holds one oral-price valuation as fourteen String fields that are public and are also wrapped by
 * getters and setters. Because the fields are public, code can read or assign them directly and
 * bypass the accessors; both routes use the same storage, so they always agree. No value is
 * derived, so the unit price, total and tax figures are consistent only if whoever sets them makes
 * them so.
 */
package com.zallenix.szgcams.entity;

/**
 * 口头价实体类
 */

public class OralEntity {
    //楼盘名称
    public String EstateName;
    //区域
    public String DistrictName;
    //面积
    public String Gfa;
    //表面价格
    public String OriginalSum;
    //原值（购入时间）
    public String BuyDate;
    //权状性质
    public String EquityKind;
    //坐落
    public String EstateAddress;

    //房产性质
    public String HouseKind;
    //土地用途
    public String EstateUse;
    //均价
    public String EvaluateUnitPrice;
    //权利人
    public String HoldertName;
    //最终总价
    public String EvaluateTotalSum;
    //完税价格
    public String EvaluateTaxSum;
    //减免税额
    public String EvaluateNetSum;

    /**
     * The fields are public and capitalized, so their names serve both as a direct-access API and
     * as what any mapping by field name sees; renaming one affects both. The address and holder
     * accessors come first but, like the rest, only return or replace the stored reference.
     */
    public String getEstateAddress() {
        return EstateAddress;
    }

    public void setEstateAddress(String estateAddress) {
        EstateAddress = estateAddress;
    }

    /**
     * The accessor keeps the field's spelling, HoldertName.
     */
    public String getHoldertName() {
        return HoldertName;
    }

    public void setHoldertName(String holdertName) {
        HoldertName = holdertName;
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getGfa() {
        return Gfa;
    }

    public void setGfa(String gfa) {
        Gfa = gfa;
    }

    /**
     * The amount is text; arithmetic needs parsing by the caller, who must also handle null, the
     * value until the field is set.
     */
    public String getOriginalSum() {
        return OriginalSum;
    }

    public void setOriginalSum(String originalSum) {
        OriginalSum = originalSum;
    }

    public String getBuyDate() {
        return BuyDate;
    }

    public void setBuyDate(String buyDate) {
        BuyDate = buyDate;
    }

    public String getEquityKind() {
        return EquityKind;
    }

    public void setEquityKind(String equityKind) {
        EquityKind = equityKind;
    }

    public String getHouseKind() {
        return HouseKind;
    }

    public void setHouseKind(String houseKind) {
        HouseKind = houseKind;
    }

    public String getEstateUse() {
        return EstateUse;
    }

    public void setEstateUse(String estateUse) {
        EstateUse = estateUse;
    }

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
}
