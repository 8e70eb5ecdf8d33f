/*
 * Holds the descriptive record of one property as Strings with plain getters and setters. It
 * covers location, use and kind, areas, original value, holder, completion year and a free remark.
 * Nothing is computed or checked: each setter overwrites its field, and each getter returns it,
 * null until set.
 */
package com.zallenix.szgcams.entity;

public class DetailEntity {

    /**
     * EstateName : 浪琴湾   TODO 所在楼盘
     * DistrictName : 221    TODO 所在区域
     * Gfa : 3.0000          TODO 地上建筑面积
     * LandArea : 1.0000      TODO 土地面积
     * OriginalSum : 2.0000  TODO 原值总价
     * HolderName : 天堂    TODO 权利人
     * EquityKind : 34      TODO 权利人类型
     * FinishedYear : 2      TODO 楼宇竣工年
     * DetailRemark : dddd   TODO 详细描述
     * BuyDate : 2016-08-04
     * EstateUse : 55
     * HouseKind : 44
     */

    private String EstateName;
    private String DistrictName;
    /**
     * EstateUse, HouseKind and EquityKind hold codes such as 55, 44 and 34 in the sample, stored
     * as text. They must be compared with equals, e.g. "55".equals(getEstateUse()), not with ==.
     */
    private String EstateUse;
    /**
     * BuyDate is text in year-month-day form per the sample, and nothing here checks or parses
     * that form.
     */
    private String BuyDate;
    private String HouseKind;
    private String Gfa;
    /**
     * Areas and sums carry four decimals in the sample, e.g. 1.0000. Because they are kept as
     * text, 1.0000 and 1 are different strings and equals treats them as unequal, so numeric
     * comparison needs a parse first.
     */
    private String LandArea;
    private String OriginalSum;
    private String HolderName;
    private String EquityKind;
    private String FinishedYear;
    private String DetailRemark;

    public String getEstateUse() {
        return EstateUse;
    }

    public void setEstateUse(String estateUse) {
        EstateUse = estateUse;
    }

    public String getBuyDate() {
        return BuyDate;
    }

    public void setBuyDate(String buyDate) {
        BuyDate = buyDate;
    }

    public String getHouseKind() {
        return HouseKind;
    }

    public void setHouseKind(String houseKind) {
        HouseKind = houseKind;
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

    public String getLandArea() {
        return LandArea;
    }

    public void setLandArea(String landArea) {
        LandArea = landArea;
    }

    public String getOriginalSum() {
        return OriginalSum;
    }

    public void setOriginalSum(String originalSum) {
        OriginalSum = originalSum;
    }

    public String getHolderName() {
        return HolderName;
    }

    public void setHolderName(String holderName) {
        HolderName = holderName;
    }

    public String getEquityKind() {
        return EquityKind;
    }

    public void setEquityKind(String equityKind) {
        EquityKind = equityKind;
    }

    public String getFinishedYear() {
        return FinishedYear;
    }

    public void setFinishedYear(String finishedYear) {
        FinishedYear = finishedYear;
    }

    public String getDetailRemark() {
        return DetailRemark;
    }

    public void setDetailRemark(String detailRemark) {
        DetailRemark = detailRemark;
    }
}
