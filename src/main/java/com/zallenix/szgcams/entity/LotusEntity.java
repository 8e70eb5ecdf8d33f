/*
 * Holds one application record of seven String fields and renders them as text through toString.
 * The getters and setters only store and return references; no field is required or checked.
 */
package com.zallenix.szgcams.entity;

/**
 * Lotus实体
 */

public class LotusEntity {
    //lotus Id
    private String Id;
    // 大区
    private String BranchName;
    //分行
    private String DepatementName;
    //申报主体
    private String ApplySubject;
    //管辖客户经理
    private String ControllerName;
    //申请人
    private String EmployeeName;
    //申请时间
    private String ApplyDate;
    /**
     * Builds the text by concatenation and wraps each value in single quotes; null fields print as
     * the word null. For example, with only Id set to 7 the result starts LotusEntity{Id='7',
     * BranchName='null'. A field added to the class must also be added here, or it will not appear
     * in the output.
     */
    @Override
    public String toString() {
        return "LotusEntity{" +
                "Id='" + Id + '\'' +
                ", BranchName='" + BranchName + '\'' +
                ", DepatementName='" + DepatementName + '\'' +
                ", ApplySubject='" + ApplySubject + '\'' +
                ", ControllerName='" + ControllerName + '\'' +
                ", EmployeeName='" + EmployeeName + '\'' +
                ", ApplyDate='" + ApplyDate + '\'' +
                '}';
    }
    public String getId() {
        return Id;
    }
    public void setId(String id) {
        Id = id;
    }
    public String getBranchName() {
        return BranchName;
    }
    public void setBranchName(String branchName) {
        BranchName = branchName;
    }
    /**
     * The accessor names keep the field's spelling, Depatement, so callers must use
     * getDepatementName.
     */
    public String getDepatementName() {
        return DepatementName;
    }
    public void setDepatementName(String depatementName) {
        DepatementName = depatementName;
    }
    public String getApplySubject() {
        return ApplySubject;
    }
    public void setApplySubject(String applySubject) {
        ApplySubject = applySubject;
    }
    public String getControllerName() {
        return ControllerName;
    }
    public void setControllerName(String controllerName) {
        ControllerName = controllerName;
    }
    public String getEmployeeName() {
        return EmployeeName;
    }
    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }
    public String getApplyDate() {
        return ApplyDate;
    }
    public void setApplyDate(String applyDate) {
        ApplyDate = applyDate;
    }

}
