/*
 * Pairs a tax name with its amount, both public Strings also reached through getters and setters;
 * the amount is text, not a number.
 */
package com.zallenix.szgcams.entity;

/**
 * 每个楼盘的小类
 */

public class OralSmallEntity {
    public String TaxName;
    public String TaxSum;

    public String getTaxName() {
        return TaxName;
    }

    public void setTaxName(String taxName) {
        TaxName = taxName;
    }

    public String getTaxSum() {
        return TaxSum;
    }

    public void setTaxSum(String taxSum) {
        TaxSum = taxSum;
    }
}
