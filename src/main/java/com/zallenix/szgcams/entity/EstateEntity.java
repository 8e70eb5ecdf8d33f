/*
 * Holds one estate's due-diligence summary as Strings with getter and setter pairs: name, address,
 * above-ground area, land area, holder, completion year, cost, remark and holder type. It carries
 * no logic. Setters store the argument as is, getters return it, and untouched fields read as
 * null.
 */
package com.zallenix.szgcams.entity;

public class EstateEntity {
    /**
     * EstateName : 琴浪湾
     * DistrictName : 3333
     * Gfa : 3.0000
     * LandArea : 4.0000
     * FinishedYear : 3
     * OriginalSum : 44.0000
     * DetailRemark : 啊啊
     * EquityKind : 34
     */

    private String EstateName;//楼盘名称
    private String DistrictName;//项目地址
    private String Gfa;//地上建筑面积
    private String LandArea;//土地面积
    private String HolderName;//权力人
    /**
     * FinishedYear is text, and in the sample it is the single digit 3. Do not assume a four-digit
     * year when parsing it.
     */
    private String FinishedYear;//竣工年份
    /**
     * OriginalSum keeps the four-decimal text form seen in the sample, 44.0000. Converting it with
     * new BigDecimal keeps that scale, while Double.parseDouble gives 44.0.
     */
    private String OriginalSum;//成本金额
    private String DetailRemark;//尽调描述
    private String EquityKind;//权力人类型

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

    public String getHolderName() {
        return HolderName;
    }

    public void setHolderName(String holderName) {
        HolderName = holderName;
    }

    public String getFinishedYear() {
        return FinishedYear;
    }

    public void setFinishedYear(String finishedYear) {
        FinishedYear = finishedYear;
    }

    public String getOriginalSum() {
        return OriginalSum;
    }

    public void setOriginalSum(String originalSum) {
        OriginalSum = originalSum;
    }

    public String getDetailRemark() {
        return DetailRemark;
    }

    public void setDetailRemark(String detailRemark) {
        DetailRemark = detailRemark;
    }

    public String getEquityKind() {
        return EquityKind;
    }

    public void setEquityKind(String equityKind) {
        EquityKind = equityKind;
    }
}
