/*
 * A plain data holder for one report in report charging: an id, the report number and the project
 * name, each a nullable String read and written through getters and setters with no checks.
 */
package com.zallenix.szgcams.entity;

/**
 * 报告收费的报告
 */
public class ReportChargeEntity {
    private String Id;
    private String BillNo;//报告号
    private String ProjectName;//项目名称

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    @Override
    public String toString() {
        // Builds a debug text with each field in single quotes; a null field prints as the word
        // null, since string concatenation turns null into that text.
        return "ReportChargeEntity{" +
                "Id='" + Id + '\'' +
                ", BillNo='" + BillNo + '\'' +
                ", ProjectName='" + ProjectName + '\'' +
                '}';
    }
}
