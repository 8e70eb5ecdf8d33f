/*
 * Holds one land-valuation record as twelve String fields exposed through matching getters and
 * setters. No field is derived from another, so values such as the total and the areas are not
 * kept consistent by this class; whoever fills the object decides them. All fields start as null.
 */
package com.zallenix.szgcams.entity;

/**
 * 土地估价实体类
 */

public class LandEntity {
    //楼盘名称
    private String EstateName;
    //区域
    private String DistrictName;
    //土地编号
    private String LandNo;
    //地证号
    private String CertificateNo;
    //业主名称
    private String HolderName;
    //土地用途
    private String EstateUse;
    //容积率
    private String PlotRatio;
    //最终总价
    private String OriginalSum;
    //剩余年限
    private String OddYears;
    //土地面积
    private String LandArea;
    //建筑面积
    private String Gfa;
    //备注
    private String DetailRemark;

    /**
     * Each getter returns the stored reference unchanged and each setter replaces it, so any other
     * holder of the same instance sees later updates.
     */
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

    public String getLandNo() {
        return LandNo;
    }

    public void setLandNo(String landNo) {
        LandNo = landNo;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        CertificateNo = certificateNo;
    }

    public String getHolderName() {
        return HolderName;
    }

    public void setHolderName(String holderName) {
        HolderName = holderName;
    }

    public String getEstateUse() {
        return EstateUse;
    }

    public void setEstateUse(String estateUse) {
        EstateUse = estateUse;
    }

    /**
     * Ratio, sum, years and areas are all text; arithmetic on them needs parsing by the caller,
     * which must also cope with null or non-numeric content.
     */
    public String getPlotRatio() {
        return PlotRatio;
    }

    public void setPlotRatio(String plotRatio) {
        PlotRatio = plotRatio;
    }

    public String getOriginalSum() {
        return OriginalSum;
    }

    public void setOriginalSum(String originalSum) {
        OriginalSum = originalSum;
    }

    public String getOddYears() {
        return OddYears;
    }

    public void setOddYears(String oddYears) {
        OddYears = oddYears;
    }

    public String getLandArea() {
        return LandArea;
    }

    public void setLandArea(String landArea) {
        LandArea = landArea;
    }

    public String getGfa() {
        return Gfa;
    }

    public void setGfa(String gfa) {
        Gfa = gfa;
    }

    public String getDetailRemark() {
        return DetailRemark;
    }

    /**
     * A null or empty remark is stored exactly as given; nothing trims it or supplies a default.
     */
    public void setDetailRemark(String detailRemark) {
        DetailRemark = detailRemark;
    }
}
