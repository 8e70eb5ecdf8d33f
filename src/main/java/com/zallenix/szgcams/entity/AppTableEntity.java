/*
 * Carries one workflow row as text: a node name, its state, the person who handled it and their
 * remark. Each has a getter and setter that store and return the reference unchanged.
 */
package com.zallenix.szgcams.entity;

public class AppTableEntity {

    private String NodeName;
    /**
     * The state is a String, so checks must compare text, not numbers.
     */
    private String NodeState;
    private String DealRealName;
    private String DealRemark;

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public String getDealRealName() {
        return DealRealName;
    }

    public void setDealRealName(String dealRealName) {
        DealRealName = dealRealName;
    }

    public String getNodeState() {
        return NodeState;
    }

    public void setNodeState(String nodeState) {
        NodeState = nodeState;
    }

    public String getDealRemark() {
        return DealRemark;
    }

    public void setDealRemark(String dealRemark) {
        DealRemark = dealRemark;
    }

}
