/*
 * Holds one pricing-calculator row of five String fields behind plain getters and setters. The
 * adjusted price is stored beside the final unit and total prices, but nothing here applies the
 * adjustment or recomputes either price, so callers must keep them consistent.
 */
package com.zallenix.szgcams.entity;

/**
 * 计价器实体类
 */

public class PricingEntity {
    //预测价详情id
    private String DetailId;
    //楼盘名称
    private String EstateName;
    //最终均价
    private String EvaluateUnitPrice;
    //最终总价
    private String EvaluateTotalSum;
    //调整价
    private String AdjustPrice;

    /**
     * Returns the adjustment as text; any arithmetic on it needs parsing by the caller.
     */
    public String getAdjustPrice() {
        return AdjustPrice;
    }

    public void setAdjustPrice(String adjustPrice) {
        AdjustPrice = adjustPrice;
    }

    public String getDetailId() {
        return DetailId;
    }

    public void setDetailId(String detailId) {
        DetailId = detailId;
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    public String getEvaluateUnitPrice() {
        return EvaluateUnitPrice;
    }

    public void setEvaluateUnitPrice(String evaluateUnitPrice) {
        EvaluateUnitPrice = evaluateUnitPrice;
    }

    public String getEvaluateTotalSum() {
        return EvaluateTotalSum;
    }

    public void setEvaluateTotalSum(String evaluateTotalSum) {
        EvaluateTotalSum = evaluateTotalSum;
    }


}
