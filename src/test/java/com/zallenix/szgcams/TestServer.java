package com.zallenix.szgcams;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zallenix.szgcams.server.StubServer;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The server stand-in, started once on a free loopback port before the app reads its address,
 * and set back to its seed data for each test.
 */
public final class TestServer {
    private static StubServer server;

    public static synchronized StubServer fresh() throws IOException {
        if (server == null) {
            server = new StubServer(0);
            server.start();
            System.setProperty("szgcams.server", "http://127.0.0.1:" + server.port() + "/");
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds (Volley answers through it), for 5 s at most. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            Thread.sleep(10);
        }
    }
}
