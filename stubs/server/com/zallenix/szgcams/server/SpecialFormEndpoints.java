package com.zallenix.szgcams.server;

/** The server stand-in's answers for the special survey forms: office, factory, shop, land and the bank tables. */
final class SpecialFormEndpoints {
    private SpecialFormEndpoints() {
    }

    static void register(StubServer s) {
    }
}
