/*
 * Runs the same survey form 2 screen as ProspectTableTwoActivity but with the FS read and save
 * paths; loading, the surveyor check and saving all stay in the parent.
 */
package com.zallenix.szgcams.activity.survey;

/**
 * 分公司 10102、10108 的查勘表2。与 ProspectTableTwoActivity 同一张表，和这两家的查勘表1
 * （ProspectGzActivity：Survey/DetailFsMain、Survey/DoSaveSurveyMainFS）一样走 FS 的接口。
 */
public class ProspectFsTwoActivity extends ProspectTableTwoActivity {

    @Override
    protected String detailPath() {
        return "Survey/DetailFsTwo";
    }

    @Override
    protected String savePath() {
        return "Survey/DoSaveSurveyTwoFS";
    }
}
