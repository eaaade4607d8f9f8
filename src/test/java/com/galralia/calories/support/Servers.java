package com.galralia.calories.support;

import android.app.Application;

import com.facebook.internal.FacebookInitProvider;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Starts the servers' stand-in once per test run and points the app's server setting at it. Each test's app also gets
 * the content providers its manifest declares, which Android starts with the app and Robolectric leaves to the test.
 */
public final class Servers {
    private static StubServer server;
    private static Application providersOf;

    private Servers() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each Robolectric sandbox (one per test configuration) has its own stand-in; the setting is shared by the JVM.
        System.setProperty("btf.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        if (app != providersOf) {
            providersOf = app;
            Robolectric.setupContentProvider(FacebookInitProvider.class, "com.galralia.calories.FacebookInitProvider");
        }
        return server;
    }
}
