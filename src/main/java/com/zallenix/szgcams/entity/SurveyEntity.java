/*
 * Holds one survey task of three String fields, with getters, setters and a toString for display
 * or logging.
 */
package com.zallenix.szgcams.entity;

/**
 * 勘查任务实体
 */

public class SurveyEntity {
    //勘查人
    private String SurveyMan;
    //勘查日期
    private String SurveyDate;
    //详情
    private String EstateName;

    public String getSurveyMan() {
        return SurveyMan;
    }

    public void setSurveyMan(String surveyMan) {
        SurveyMan = surveyMan;
    }

    public String getSurveyDate() {
        return SurveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        SurveyDate = surveyDate;
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    /**
     * Each value is wrapped in single quotes and null prints as null; for example, SurveyMan set
     * to A with the rest unset gives SurveyEntity{SurveyMan='A', SurveyDate='null',
     * EstateName='null'}.
     */
    @Override
    public String toString() {
        return "SurveyEntity{" +
                "SurveyMan='" + SurveyMan + '\'' +
                ", SurveyDate='" + SurveyDate + '\'' +
                ", EstateName='" + EstateName + '\'' +
                '}';
    }
}
