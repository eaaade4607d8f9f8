package com.galralia.calories.support;

import java.io.IOException;

import stubserver.StubServer;

/** Starts the servers' stand-in once per test run and points the app's server setting at it. */
public final class Servers {
    private static StubServer server;

    private Servers() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("btf.server", server.url());
        }
        return server;
    }
}
