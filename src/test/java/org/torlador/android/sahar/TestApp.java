package org.torlador.android.sahar;

import android.content.Context;

import backend.BackendServer;

/**
 * The app as a test runs it: a fresh backend stand-in for each test, and the "debugUrl" setting
 * (which MyApplication reads at start) pointing at it, as a developer would set it on a device.
 */
public class TestApp extends MyApplication {
    static BackendServer server;

    @Override
    public void onCreate() {
        AppTest.useMainThreadCallbacks();
        try {
            if (server != null) {
                server.stop();
            }
            server = new BackendServer().start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("debugUrl", server.baseUrl()).commit();
        super.onCreate();
    }
}
