package com.zallenix.szgcams.server;

/** The server stand-in's answers for the home tabs, the lists that every form fills (Home/Get*), messages and the survey task lists. */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(StubServer s) {
    }
}
