/*
 * Holds the enterprise and fixed-asset details of one forecast project as Strings. The company
 * data covers name, kind, capital, address and scope. The asset data covers project kind, book
 * value, asset state and count, value type, two yes-or-no answers, an accept date, an economy
 * class and an object address. Every accessor reads or overwrites one field with no conversion, so
 * numbers, answers and dates stay in whatever text form the source used, and unset fields are
 * null.
 */
package com.zallenix.szgcams.entity;

public class ForecastAssetEntity {
    /**
     * ObjectAddress : 测试测试测试
     * AssetState : 3
     * AssetCount : 3
     * EconomyClass : 33
     * EnterpriseName : dd
     * EnterpriseKind : 33
     * RegistCapital : 55.0000
     * RegistAddress : ewe
     * BusinessScope : rrrr
     * ProjectKind : 8
     * BookOriginalSum : 3.0000
     * ReInvestProjectName : 水电费
     * AssetBookedKind : 3
     * ValueType : 购置
     * IsRequireSurvey : 否
     * IsSign : 是
     * ProjectAssignDate : 2015-05-13
     */
    private String EnterpriseName;//企业名称
    private String EnterpriseKind;//企业类型
    /**
     * RegistCapital keeps text like 55.0000 from the sample. No unit is recorded here, so any
     * scaling must come from the caller.
     */
    private String RegistCapital;//注册资本
    private String RegistAddress;//注册地址
    private String BusinessScope;//经营范围
    private String ProjectKind;//项目类型
    private String BookOriginalSum;//账面原值
    private String AssetState;//固定资产状态
    /**
     * AssetCount is text even though it holds a count. Integer.parseInt("3") gives 3, while a
     * value with decimals such as 3.0000 throws NumberFormatException.
     */
    private String AssetCount;//固定资产数量
    private String ValueType;//价值类型
    /**
     * The two yes-or-no fields hold the answer text 是 or 否 in the sample, not booleans. A check
     * like "是".equals(getIsSign()) is needed, because Boolean.parseBoolean returns false for both
     * answers.
     */
    private String IsRequireSurvey;//是否登门尽调
    private String IsSign;//是否签合同
    private String ProjectAssignDate;//项目受理日期
    /**
     * The accessors for EconomyClass and ObjectAddress appear first in the class, ahead of
     * EnterpriseName's. Declaration order has no effect on behavior.
     */
    private String EconomyClass;
    private String ObjectAddress;

    public String getObjectAddress() {
        return ObjectAddress;
    }

    public void setObjectAddress(String objectAddress) {
        ObjectAddress = objectAddress;
    }

    public String getEconomyClass() {
        return EconomyClass;
    }

    public void setEconomyClass(String economyClass) {
        EconomyClass = economyClass;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getEnterpriseKind() {
        return EnterpriseKind;
    }

    public void setEnterpriseKind(String enterpriseKind) {
        EnterpriseKind = enterpriseKind;
    }

    public String getRegistCapital() {
        return RegistCapital;
    }

    public void setRegistCapital(String registCapital) {
        RegistCapital = registCapital;
    }

    public String getRegistAddress() {
        return RegistAddress;
    }

    public void setRegistAddress(String registAddress) {
        RegistAddress = registAddress;
    }

    public String getBusinessScope() {
        return BusinessScope;
    }

    public void setBusinessScope(String businessScope) {
        BusinessScope = businessScope;
    }

    public String getProjectKind() {
        return ProjectKind;
    }

    public void setProjectKind(String projectKind) {
        ProjectKind = projectKind;
    }

    public String getBookOriginalSum() {
        return BookOriginalSum;
    }

    public void setBookOriginalSum(String bookOriginalSum) {
        BookOriginalSum = bookOriginalSum;
    }

    public String getAssetState() {
        return AssetState;
    }

    public void setAssetState(String assetState) {
        AssetState = assetState;
    }

    public String getAssetCount() {
        return AssetCount;
    }

    public void setAssetCount(String assetCount) {
        AssetCount = assetCount;
    }

    public String getValueType() {
        return ValueType;
    }

    public void setValueType(String valueType) {
        ValueType = valueType;
    }

    public String getIsRequireSurvey() {
        return IsRequireSurvey;
    }

    public void setIsRequireSurvey(String isRequireSurvey) {
        IsRequireSurvey = isRequireSurvey;
    }

    public String getIsSign() {
        return IsSign;
    }

    public void setIsSign(String isSign) {
        IsSign = isSign;
    }

    public String getProjectAssignDate() {
        return ProjectAssignDate;
    }

    public void setProjectAssignDate(String projectAssignDate) {
        ProjectAssignDate = projectAssignDate;
    }
}
