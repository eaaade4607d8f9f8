package com.galralia.calories.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galralia.calories.R
import com.galralia.calories.ui.init.SplashActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Follows the app's screens the way the system would start them. */
object Screens {
    /** The intent of the screen [from] starts next (within [ms]), which must be [type]. */
    fun started(from: Activity, type: Class<out Activity>, ms: Long = 10000): Intent {
        assertTrue(
            "${from.javaClass.simpleName} started no screen",
            waitUntil(ms) { shadowOf(from).peekNextStartedActivity() != null },
        )
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    private val open = mutableListOf<ActivityController<out Activity>>()

    /** Builds and sets up [type] from [intent], as the system starts a screen. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        open.add(controller)
        return controller.get()
    }

    /** The screen [from] starts next (within [ms]), built and set up from the intent it sent. */
    fun <T : Activity> next(from: Activity, type: Class<T>, ms: Long = 10000): T = open(type, started(from, type, ms))

    /**
     * Ends the screens a test opened, as leaving the app does: their collectors stop, and none of them acts on the
     * data the next test's screens save.
     */
    fun closeAll() {
        open.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        open.clear()
    }

    /** A new install's start: the launcher screen, then the onboarding it opens. */
    fun onboardingFromSplash(): OnboardingMainActivity {
        val splash = open(SplashActivity::class.java)
        return next(splash, OnboardingMainActivity::class.java)
    }

    /** The fragment the onboarding navigation graph shows. */
    fun shown(main: OnboardingMainActivity): Fragment {
        waitUntil(500) { false }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    /** Every text of the dialog shown last, or "" with none. */
    fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog() ?: return ""
        if (!dialog.isShowing) return ""
        return texts(dialog.window!!.decorView)
    }

    fun texts(view: View): String {
        val out = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(view)
        return out.joinToString("\n")
    }
}
