package com.zallenix.szgcams.server;

/** The server stand-in's answers for estimates and price adjustments (Forecast/*, OrderPrice/*, remarks, added charges, additional pictures). */
final class EstimateEndpoints {
    private EstimateEndpoints() {
    }

    static void register(StubServer s) {
    }
}
