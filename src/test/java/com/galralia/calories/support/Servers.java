package com.galralia.calories.support;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.facebook.internal.FacebookInitProvider;
import com.galralia.calories.ui.common.Screens;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Starts the servers' stand-in once per test run and points the app's server setting at it; each test (each new app)
 * starts from the stand-in's seed data. Each test's app is set up as Android starts an app's process, which
 * Robolectric leaves to the test: the earlier test's process has ended (its screens are closed, its collectors
 * stop), the content providers the manifest declares run, the process is named by the package (WorkManager runs
 * work only in that one), and the process has its own FirebaseApp and WorkManager, made for this app (not ones kept
 * from an earlier test's app).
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
            Screens.INSTANCE.closeAll();
            server.reset();
            FirebaseApp.clearInstancesForTest();
            FirebaseApp.initializeApp(app);
            Robolectric.setupContentProvider(FacebookInitProvider.class, "com.galralia.calories.FacebookInitProvider");
            app.getApplicationInfo().processName = app.getPackageName();
            if (app instanceof Configuration.Provider) {
                Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
                WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                        new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
            }
        }
        return server;
    }
}
