package com.zallenix.szgcams.server;

/** The server stand-in's answers for used-car valuations (Vehicle/*). */
final class VehicleEndpoints {
    private VehicleEndpoints() {
    }

    static void register(StubServer s) {
    }
}
