/*
 * Holds one step of an estimate's workflow history: the node name, its state, who handled it and
 * when. All four are Strings, set and read through plain accessors.
 */
package com.zallenix.szgcams.entity;

public class EstimateDetailsEntity {

    /**
     * NodeName : 接案
     * NodeState : 6
     * DealDate : 2015-01-19 14:48:41
     */

    private String NodeName;
    private String NodeState;
    private String DealRealName;
    /**
     * DealDate is held as date-time text and never parsed here, so any sorting by it follows
     * string order.
     */
    private String DealDate;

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

    public String getDealDate() {
        return DealDate;
    }

    public void setDealDate(String dealDate) {
        DealDate = dealDate;
    }

    public String getNodeState() {
        return NodeState;
    }

    public void setNodeState(String nodeState) {
        NodeState = nodeState;
    }
}
