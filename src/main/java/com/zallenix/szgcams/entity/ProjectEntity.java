/*
 * Holds one project row that tracks three workflow strands side by side: an oral forecast (id,
 * state, reply), an order forecast (id, node, handler) and an order invoice (id, node, handler),
 * plus the project id, branch and name. All twelve fields are Strings behind plain getters and
 * setters. The strands are independent: setting one strand's fields never touches another's, and
 * no rule ties an id to its node or handler, so a strand may be partly filled and each field must
 * be checked for null.
 */
package com.zallenix.szgcams.entity;

/**
 * 项目实体
 */

public class ProjectEntity {
    //项目ID
    private String Id;
    //区域
    private String BranchName;
    //项目名称
    private String ProjectName;
    //预测ID 接收参数的名字
    private String OralOrderForecastId;
    //预测状态
    private String OralForecastState;
    //预测回复
    private String OralReplyName;

    //订单预测ID
    private String OrderForecastId;
    //订单预测节点
    private String ForecastNodeName;
    //订单预测执行者
    private String ForecastHandler;

    //订单发票
    private String OrderBillinfoId;
    //订单发票节点
    private String BillinfoNodeName;
    //订单发票执行者
    private String BillinfoHandler;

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

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    /**
     * This id and OrderForecastId are separate fields; reading one never returns the other's
     * value.
     */
    public String getOralOrderForecastId() {
        return OralOrderForecastId;
    }

    public void setOralOrderForecastId(String oralOrderForecastId) {
        OralOrderForecastId = oralOrderForecastId;
    }

    /**
     * The state is text, so any test on it compares strings.
     */
    public String getOralForecastState() {
        return OralForecastState;
    }

    public void setOralForecastState(String oralForecastState) {
        OralForecastState = oralForecastState;
    }

    public String getOralReplyName() {
        return OralReplyName;
    }

    public void setOralReplyName(String oralReplyName) {
        OralReplyName = oralReplyName;
    }

    public String getOrderForecastId() {
        return OrderForecastId;
    }

    public void setOrderForecastId(String orderForecastId) {
        OrderForecastId = orderForecastId;
    }

    public String getForecastNodeName() {
        return ForecastNodeName;
    }

    public void setForecastNodeName(String forecastNodeName) {
        ForecastNodeName = forecastNodeName;
    }

    public String getForecastHandler() {
        return ForecastHandler;
    }

    public void setForecastHandler(String forecastHandler) {
        ForecastHandler = forecastHandler;
    }

    /**
     * The invoice strand has the same shape as the order-forecast strand but is stored separately.
     */
    public String getOrderBillinfoId() {
        return OrderBillinfoId;
    }

    public void setOrderBillinfoId(String orderBillinfoId) {
        OrderBillinfoId = orderBillinfoId;
    }

    public String getBillinfoNodeName() {
        return BillinfoNodeName;
    }

    public void setBillinfoNodeName(String billinfoNodeName) {
        BillinfoNodeName = billinfoNodeName;
    }

    public String getBillinfoHandler() {
        return BillinfoHandler;
    }

    public void setBillinfoHandler(String billinfoHandler) {
        BillinfoHandler = billinfoHandler;
    }
}
