/*
 * Represents one due-diligence project: its id, order id, project code, current node, audit
 * status, adjust time and the people involved, all as Strings with getters and setters. Values
 * pass through unchanged and stay null until set.
 */
package com.zallenix.szgcams.entity;

public class DueauditEntity {

    /**
     * Id : 6
     * AuditStatus : 1
     * ProjectName : A20149108-0-0
     * NodeName : 待申请进尽调
     * AdjustTime : 2015-05-20 16:12:35
     * AdjustRealName : 项目管理系统超级管理员
     * Handler : 项目管理系统超级管理员
     */

    private String Id;//尽调项目的ID
    /**
     * The status is text, so it must be tested with string equality, e.g.
     * "1".equals(getAuditStatus()). Using == on strings compares references, not content.
     */
    private String AuditStatus;//尽调审批的当前节点，0:未选择，1：同意，2：不同意，3.不清楚，4：暂缓
    /**
     * OrderId is stored and set independently of Id, and it does not appear in the sample above.
     */
    private String OrderId;
    private String ProjectName;//尽调编号
    private String NodeName;//尽调的当前节点名
    private String AdjustTime;//尽调时间
    private String AdjustRealName;//尽调人
    private String Handler;//尽调的经办人

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getAdjustTime() {
        return AdjustTime;
    }

    public void setAdjustTime(String adjustTime) {
        AdjustTime = adjustTime;
    }

    public String getAdjustRealName() {
        return AdjustRealName;
    }

    public void setAdjustRealName(String adjustRealName) {
        AdjustRealName = adjustRealName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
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
}
