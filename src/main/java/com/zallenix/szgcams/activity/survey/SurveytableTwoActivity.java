/*
 * Runs the survey form 2 screen of ProspectTableTwoActivity with the special-table read and save
 * paths; everything else is inherited.
 */
package com.zallenix.szgcams.activity.survey;

/**
 * 深圳（10101）专用查勘表（办公、厂房、商业、土地，FormType 2 至 5）共用的查勘表2。
 * 与 ProspectTableTwoActivity 同一张表，读写专用表的接口。
 */
public class SurveytableTwoActivity extends ProspectTableTwoActivity {

    @Override
    protected String detailPath() {
        return "Survey/DetailSpecialTwo";
    }

    @Override
    protected String savePath() {
        return "Survey/DoSaveSurveyTwoSpecial";
    }
}
