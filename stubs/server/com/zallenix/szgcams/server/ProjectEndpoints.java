package com.zallenix.szgcams.server;

/** The server stand-in's answers for assessment management (OrderProject/*). */
final class ProjectEndpoints {
    private ProjectEndpoints() {
    }

    static void register(StubServer s) {
    }
}
