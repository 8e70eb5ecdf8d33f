package com.zallenix.szgcams.server;

/** The server stand-in's answers for oral valuations (Oral/*). */
final class OralEndpoints {
    private OralEndpoints() {
    }

    static void register(StubServer s) {
    }
}
