/*
 * Holds one order summary of ten String fields behind plain getters and setters, with nothing
 * computed or validated. Counts, flags and type codes are all kept as text, so each consumer must
 * compare or parse them itself; every field is null until set.
 */
package com.zallenix.szgcams.entity;

/**
 * 订单
 */

public class OrderEntity {
    //ID
    private String Id;

    //单号
    private String BillNo;

    //所属分行
    private String BranchName;

    //所属业务状态
    private String BusinessType;
    //未接单 退单
    private String IsReturn;
    //楼盘套数
    private String EstateSuits;

    //burHandler
    private String Handler;

    //项目名称
    private String ProjectName;

    //节点名称
    private String NodeName;

    //筛选判断条件0数字化 1口头
    private String DataType;
    /**
     * The return flag is a String, so a test on it compares text and must handle null.
     */
    public String getIsReturn() {
        return IsReturn;
    }

    public void setIsReturn(String isReturn) {
        IsReturn = isReturn;
    }
    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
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

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    /**
     * The suite count is text as well; summing counts across orders requires parsing each one.
     */
    public String getEstateSuits() {
        return EstateSuits;
    }

    public void setEstateSuits(String estateSuits) {
        EstateSuits = estateSuits;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public String getHandler() {
        return Handler;
    }

    public void setHandler(String handler) {
        Handler = handler;
    }

    /**
     * Because the type is a String, a check against the 0 and 1 codes compares text:
     * "0".equals(getDataType()) works, while a numeric comparison would need parsing first.
     */
    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }
}
