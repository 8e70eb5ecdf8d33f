package com.zallenix.szgcams.server;

/** The server stand-in's answers for orders (Order/*). */
final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(StubServer s) {
    }
}
