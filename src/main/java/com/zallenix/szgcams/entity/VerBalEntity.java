/*
 * Holds one verbal price enquiry: the property, its floor area, whether it was answered, the
 * valuation figures and a detail id, plus a selection flag for the screen. Every figure is kept as
 * a String, so nothing here parses, rounds or checks it, and callers convert as they need.
 */
package com.zallenix.szgcams.entity;

/**
 * 口头询价
 */
public class VerBalEntity {
    private String Id;
    private String ProjectName;//楼盘名称
    private String Gfa;//建筑面积
    private String IsReplied;//0未处理
    private String EvaluateUnitPrice;//评估单价
    private String EvaluateTotalSum;//评估总值
    private String EvaluateNetSum;//评估净值
    private String DetailId;
    /**
     * A primitive, so it starts false on each new object, while the String fields start null.
     */
    private boolean isSelected;//是否勾选

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getGfa() {
        return Gfa;
    }

    public void setGfa(String gfa) {
        Gfa = gfa;
    }

    public String getIsReplied() {
        return IsReplied;
    }

    public void setIsReplied(String isReplied) {
        IsReplied = isReplied;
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

    public String getEvaluateNetSum() {
        return EvaluateNetSum;
    }

    public void setEvaluateNetSum(String evaluateNetSum) {
        EvaluateNetSum = evaluateNetSum;
    }

    public String getDetailId() {
        return DetailId;
    }

    public void setDetailId(String detailId) {
        DetailId = detailId;
    }

    /**
     * Named after the field without a get prefix; the setter that pairs with it is setIsSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
