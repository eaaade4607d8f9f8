package com.galralia.calories.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.ui.init.SplashActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the app's screens as the phone does: opens the screens they start, lets their work run, reads what they show. */
object Screens {
    private val open = mutableListOf<ActivityController<out Activity>>()

    /**
     * Runs the app as on a device (the JVM is named as Android's in the pom's surefire settings): an exception left
     * uncaught on a background thread is printed, as the device's runtime logs it, instead of reaching Crashlytics'
     * handler, which ends the whole test JVM where the runtime has no default handler (Firebase Sessions' client fails
     * that way here, having no service to bind to). The build is a release build, as users' phones run (Robolectric's
     * test-keys read as a rooted phone, which the splash sends to the maintenance screen).
     */
    fun asOnTheDevice() {
        ShadowBuild.setTags("release-keys")
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught in $thread:")
            e.printStackTrace()
        }
    }

    /** A new install: none of the user data the app keeps in its data stores (they outlive one test in the JVM). */
    fun freshInstall() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking {
            PreferencesManager(context).deleteAllUserPreferencesData()
            PreferencesManager(context).deleteAllPreferences()
        }
    }

    /** Runs the main looper (server replies arrive on it) until [done] holds or [ms] pass; returns [done]. */
    fun waitUntil(ms: Long = 10000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Waits until [done] holds, or fails naming [what]. */
    fun waitFor(what: String, ms: Long = 10000, done: () -> Boolean) {
        if (!waitUntil(ms, done)) fail("Timed out waiting for $what")
    }

    /** Lets queued work run for a while, for checks that something did not happen. */
    fun idle(ms: Long) {
        waitUntil(ms) { false }
    }

    /**
     * Builds and sets up [type] from [intent], as the system starts a screen. A screen that has finished is destroyed
     * first, as the phone destroys it once the next one shows: its collectors stop, and it starts no screen again.
     */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        open.filter { it.get().isFinishing }.forEach { it.close(); open.remove(it) }
        val controller = Robolectric.buildActivity(type, intent).setup()
        open.add(controller)
        return controller.get()
    }

    /** Ends the screens still open, as the end of the app's process does (support/Servers, for each test's new app). */
    fun closeAll() {
        open.reversed().forEach { runCatching { it.close() } }
        open.clear()
    }

    /** The intent of the screen [from] starts next (within [ms]), which must be [type]. */
    fun started(from: Activity, type: Class<out Activity>, ms: Long = 10000): Intent {
        assertTrue("${from.javaClass.simpleName} started no screen", waitUntil(ms) { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** The screen [from] starts next (within [ms]), built and set up from the intent it sent. */
    fun <T : Activity> next(from: Activity, type: Class<T>, ms: Long = 10000): T = open(type, started(from, type, ms))

    /** A new install's start: the launcher screen, then the onboarding it opens. */
    fun onboardingFromSplash(): OnboardingMainActivity = next(open(SplashActivity::class.java), OnboardingMainActivity::class.java)

    /** The fragment the onboarding navigation graph shows. */
    fun shown(main: OnboardingMainActivity): Fragment {
        idle(500)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    /** The texts of the visible text views under a view, in layout order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Every text of the dialog shown last, or "" with none. */
    fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog()
        return if (dialog?.isShowing == true) texts(dialog.window!!.decorView).joinToString("\n") else ""
    }
}
