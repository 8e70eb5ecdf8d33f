/*
 * Mutable record of one vehicle assessment list row. DataType is a String, so callers test it
 * against "1" or "2" as text rather than as numbers.
 */
package com.zallenix.szgcams.entity;

/**
 * 车辆评估列表项
 */
public class CarEntity {
    /**
     * Has a getter and setter but no shown display use, unlike the labelled fields.
     */
    private String Id;
    private String CustomerName;//来源
    private String BillNo;//预估/报告编号
    private String VehicleNo;//车牌号
    private String NodeName;//流程环节
    private String Handler;//经办人
    private String DataType;//1预估 2报告

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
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

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }
}
