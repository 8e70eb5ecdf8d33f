/*
 * Holds one survey assignment as Strings with getters and setters. It covers id, estate or company
 * name, business type, survey type, assigner, assignment time and survey state, plus project name,
 * form type and a return marker. Every value is kept exactly as set and reads as null until then.
 */
package com.zallenix.szgcams.entity;

public class ExplorationEntity {

    /**
     * id : 685
     * EstateName : 天碧华庭
     * BusinessType : 业务类型1
     * SurveyType : 0
     * AssignRealName : 项目管理系统超级管理员
     * AssignTime : 2015:04:27
     */

    private String id;//ID
    private String EstateName;//楼盘/企业名称
    private String BusinessType;//业务类型
    /**
     * SurveyType is a text code, 0 in the sample, so it must be compared with equals against text
     * such as "0".
     */
    private String SurveyType;//尽调类型
    private String AssignRealName;//分配人
    private String AssignTime;//分配时间
    private String SurveyState;//尽调状态
    private String ProjectName;
    private String FormType;
    /**
     * Isreturn is spelled with a lowercase r, and its accessors follow that spelling as
     * getIsreturn and setIsreturn.
     */
    private String Isreturn;

    public String getFormType() {
        return FormType;
    }

    public void setFormType(String formType) {
        FormType = formType;
    }

    public String getIsreturn() {
        return Isreturn;
    }

    public void setIsreturn(String isreturn) {
        Isreturn = isreturn;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public String getSurveyType() {
        return SurveyType;
    }

    public void setSurveyType(String surveyType) {
        SurveyType = surveyType;
    }

    public String getAssignRealName() {
        return AssignRealName;
    }

    public void setAssignRealName(String assignRealName) {
        AssignRealName = assignRealName;
    }

    public String getAssignTime() {
        return AssignTime;
    }

    public void setAssignTime(String assignTime) {
        AssignTime = assignTime;
    }

    public String getSurveyState() {
        return SurveyState;
    }

    public void setSurveyState(String surveyState) {
        SurveyState = surveyState;
    }
}
