package com.zallenix.szgcams.server;

/** The server stand-in's answers for approvals: official documents, pending estimates and reports (OfficialDoc/*, OrderForecast/List, OrderBillinfo/*). */
final class ApprovalEndpoints {
    private ApprovalEndpoints() {
    }

    static void register(StubServer s) {
    }
}
