package com.zallenix.szgcams.server;

/** The server stand-in's answers for re-surveys (ReSurvey/*). */
final class ReSurveyEndpoints {
    private ReSurveyEndpoints() {
    }

    static void register(StubServer s) {
    }
}
