/*
 * Mutable record of one pending approval row, with a getter and setter for every field. Every
 * field is a String, so empty or missing values come through as null or empty text rather than as
 * defaults.
 */
package com.zallenix.szgcams.entity;

/**
 * 待审批项
 */
public class PendingEntity {
    private String Id;
    private String BranchName;//所属分行
    private String NodeName;//节点名称
    private String CustomerName;//客户名称
    private String Handler;//经办人
    private String ProjectName;//项目名称
    /**
     * Lower-case unlike the other fields, so any mapping by field name must use "code" exactly.
     */
    private String code;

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

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getHandler() {
        return Handler;
    }

    public void setHandler(String handler) {
        Handler = handler;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
