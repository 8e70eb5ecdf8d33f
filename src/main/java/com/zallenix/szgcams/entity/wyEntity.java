/*
 * Holds one business source: its id, name and code, each a nullable String; the id and name have
 * getters and setters, while the code can only be set.
 */
package com.zallenix.szgcams.entity;

/**
 * 业务来源
 */
public class wyEntity {
    private String CustomerId;//业务来源Id
    private String CustomerName;//业务来源名称
    private String NameCode;//业务来源编码

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setNameCode(String nameCode) {
        NameCode = nameCode;
    }
}
