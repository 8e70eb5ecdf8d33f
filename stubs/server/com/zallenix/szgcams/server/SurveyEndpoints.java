package com.zallenix.szgcams.server;

/** The server stand-in's answers for survey orders: details, their actions, maps and pictures (Survey/*). */
final class SurveyEndpoints {
    private SurveyEndpoints() {
    }

    static void register(StubServer s) {
    }
}
