package com.lordera.qichechaoren_business;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Test helper: the stand-in backend on the port that the build's database_url setting names
 * (surefire sets it), started once per JVM, and a wait that runs the main looper while the app's
 * request threads answer.
 */
final class StubServerRule {
    private static StubServer server;

    private StubServerRule() {
    }

    static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        String url = System.getProperty("database_url");
        int port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
        try {
            server = StubServer.start(port, Paths.get("stubs/stubserver/seed.json"));
        } catch (BindException alreadyRunningInThisJvm) {
            // another sandbox of this test run started it
        }
    }

    /**
     * Robolectric makes a new Application for each test in one JVM, but the app installs its
     * default EventBus once per process: clear it so the next test's start can install it again.
     */
    static void forgetDefaultEventBus() throws Exception {
        java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
