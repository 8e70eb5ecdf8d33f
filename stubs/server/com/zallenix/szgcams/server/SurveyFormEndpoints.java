package com.zallenix.szgcams.server;

/** The server stand-in's answers for the survey forms, tables one and two (Survey/Detail*Main, Survey/DoSaveSurvey*). */
final class SurveyFormEndpoints {
    private SurveyFormEndpoints() {
    }

    static void register(StubServer s) {
    }
}
