/*
 * Reuses the pending-forecast approval screen for reports by overriding the title, the detail path
 * and the workflow controller; loading and approving run in the parent.
 */
package com.zallenix.szgcams.activity.function;

/**
 * 待审报告详情：与待审预估详情相同的审批页面，取报告的详情，审批走报告单(OrderBillinfo)的流程
 */
public class ApprovalReDetailsActivity extends APProvalygDetailsActivity {

    @Override
    protected String titleText() {
        return "待审报告详情";
    }

    @Override
    protected String detailPath() {
        return "Report/Detail";
    }

    @Override
    protected String workflowPath() {
        return "OrderBillinfo/";
    }
}
