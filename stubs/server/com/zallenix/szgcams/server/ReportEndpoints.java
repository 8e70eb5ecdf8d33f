package com.zallenix.szgcams.server;

/** The server stand-in's answers for reports and report charges (Report/*, OrderCharge/*). */
final class ReportEndpoints {
    private ReportEndpoints() {
    }

    static void register(StubServer s) {
    }
}
