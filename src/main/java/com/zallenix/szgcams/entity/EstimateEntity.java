/*
 * Holds one estimate case as Strings behind getters and setters: id, bill number, branch, business
 * type, estate, handler, current node, project name and charge state. toString builds a one-line
 * text of the case for logging or debugging.
 */
package com.zallenix.szgcams.entity;

public class EstimateEntity {

    /**
     * id : 2517
     * BillNo : AGS1A0070-0-0
     * BranchName : 深圳分行
     * BusinessType : 业务类型1
     * EstateSuits : 楼盘名称
     * Handler : 接案
     * NodeName : 待接案
     * ProjectName : 评估项目名称
     */

    private String id;
    private String BillNo;
    private String BranchName;
    private String BusinessType;
    private String EstateSuits;
    private String Handler;
    private String NodeName;
    private String ProjectName;
    /**
     * ChargeState is not part of the text that toString returns.
     */
    private String ChargeState;//收费状态

    public String getChargeState() {
        return ChargeState;
    }

    public void setChargeState(String chargeState) {
        ChargeState = chargeState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // The parameter has the same name as the field, so this. is needed here. The other setters
        // can assign directly because their fields start with a capital letter.
        this.id = id;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public String getEstateSuits() {
        return EstateSuits;
    }

    public void setEstateSuits(String estateSuits) {
        EstateSuits = estateSuits;
    }

    public String getHandler() {
        return Handler;
    }

    public void setHandler(String handler) {
        Handler = handler;
    }

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    @Override
    public String toString() {
        // An unset id prints as id='null', which looks the same as an id holding the text null.
        return "EstimateEntity{" +
                "id='" + id + '\'' +
                ", BillNo='" + BillNo + '\'' +
                ", BranchName='" + BranchName + '\'' +
                ", BusinessType='" + BusinessType + '\'' +
                ", EstateSuits='" + EstateSuits + '\'' +
                ", Handler='" + Handler + '\'' +
                ", NodeName='" + NodeName + '\'' +
                ", ProjectName='" + ProjectName + '\'' +
                '}';
    }
}
