/*
 * Holds one charge line of an order list as five String fields with plain getters and setters;
 * nothing is computed or checked.
 */
package com.zallenix.szgcams.entity;

/**
 * 订单列表
 */

public class OrderListEntity {

    //项目名称
    private String ProjectName;
    //订单号
    private String BillNo;
    //金额
    private String ChargeSum;
    //项目
    private String ItemName;
    //收费日期
    private String ChargeDate;

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    /**
     * The amount is text; totalling several lines means parsing each one and handling null or
     * non-numeric values.
     */
    public String getChargeSum() {
        return ChargeSum;
    }

    public void setChargeSum(String chargeSum) {
        ChargeSum = chargeSum;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    /**
     * The date is stored exactly as received, with no format enforced.
     */
    public String getChargeDate() {
        return ChargeDate;
    }

    public void setChargeDate(String chargeDate) {
        ChargeDate = chargeDate;
    }
}
