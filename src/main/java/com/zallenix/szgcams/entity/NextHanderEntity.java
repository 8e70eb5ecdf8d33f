/*
 * Mutable record of one candidate handler for the next step. ReportManageAdapter shows RealName
 * for each handler in its spinner.
 */
package com.zallenix.szgcams.entity;

/**
 * 下一步处理人
 */
public class NextHanderEntity {
    /**
     * Set only here; kept apart from NodeId.
     */
    private String WorkflowNodeId;
    private String UserName;//处理人用户名
    private String UserId;//处理人id
    private String RealName;//处理人姓名
    private String NodeId;//节点id

    public void setWorkflowNodeId(String workflowNodeId) {
        WorkflowNodeId = workflowNodeId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setNodeId(String nodeId) {
        NodeId = nodeId;
    }
}
