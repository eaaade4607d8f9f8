package com.galralia.calories.ui.onboarding

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

/**
 * Runs the app as on a device (the JVM is named as Android's in the pom's surefire settings): an exception left
 * uncaught on a background thread is printed, as the device's runtime logs it, instead of reaching Crashlytics' handler, which
 * ends the whole test JVM where the runtime has no default handler (Firebase Sessions' client fails that way here,
 * having no service to bind to). The build is a release build, as users' phones run (Robolectric's test-keys
 * read as a rooted phone, which the splash sends to the maintenance screen).
 */
fun asOnTheDevice() {
    ShadowBuild.setTags("release-keys")
    Thread.setDefaultUncaughtExceptionHandler { thread, e ->
        System.err.println("Uncaught in $thread:")
        e.printStackTrace()
    }
}

/** Runs the main looper (server replies arrive on it) until [done] holds or [ms] pass; returns [done]. */
fun waitUntil(ms: Long = 8000, done: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** A new install: none of the user data the app keeps in its data stores (they outlive one test in the JVM). */
fun freshInstall() {
    val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
    kotlinx.coroutines.runBlocking {
        com.galralia.calories.common.datastore.PreferencesManager(context).deleteAllUserPreferencesData()
        com.galralia.calories.common.datastore.PreferencesManager(context).deleteAllPreferences()
    }
}
