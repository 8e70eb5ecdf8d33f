/*
 * Mutable record of one possible next workflow node, carrying both an Id and a separate NodeId.
 */
package com.zallenix.szgcams.entity;

/**
 * 下一步节点
 */
public class NextnodeEntity {
    private String Id;//节点id
    private String NodeId;//节点NodeId
    private String NodeName;//节点名称

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNodeId() {
        return NodeId;
    }

    public void setNodeId(String nodeId) {
        NodeId = nodeId;
    }

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }
}
