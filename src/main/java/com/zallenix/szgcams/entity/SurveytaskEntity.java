/*
 * Holds one survey-task summary of four String fields behind plain getters and setters.
 */
package com.zallenix.szgcams.entity;

/**
 * 勘察任务列表实体
 */

public class SurveytaskEntity {
    //勘察任务ID
    private String SurveyName;
    //任务量
    private String SumSurvey;
    //待勘察
    private String Survey;
    //已勘察
    private String Surveyed;

    /**
     * The task counts are text, and nothing here ties the total to the pending and done counts, so
     * a caller comparing them must parse each one and handle null.
     */
    public String getSurvey() {
        return Survey;
    }

    public void setSurvey(String survey) {
        Survey = survey;
    }

    public String getSurveyed() {
        return Surveyed;
    }

    public void setSurveyed(String surveyed) {
        Surveyed = surveyed;
    }

    public String getSumSurvey() {
        return SumSurvey;
    }

    public void setSumSurvey(String sumSurvey) {
        SumSurvey = sumSurvey;
    }

    public String getSurveyName() {
        return SurveyName;
    }

    public void setSurveyName(String surveyName) {
        SurveyName = surveyName;
    }
}
