package com.galralia.calories.ui.betterme

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import android.app.Activity

/**
 * Test helpers for the better me, better world and settings screens: an athlete of the servers'
 * stand-in signed in as the log-in screen leaves it, the main screen with one of its tabs, and the
 * screens it opens.
 */
object Athlete {
    /** Logs in (SignIn) as the log-in screen leaves it (Retrofit answers on the main thread: surefire runs as "Dalvik"). */
    fun signIn(context: Context, username: String = "ana", password: String = "Secret123"): JSONObject {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in $t:"); e.printStackTrace() }
        return SignIn.athlete(context, username, password)
    }

    /** The main screen with the bottom bar's [tab] picked; returns it and the tab's fragment. */
    fun mainTab(tab: Int): Pair<MainActivity, Fragment> {
        val main = Screens.open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        val host = main.supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment
        Screens.waitFor("the tab") { host.navController.currentDestination?.id == tab }
        Screens.idle(300)
        return main to host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Runs the activity that [from] has just started, as the system would. */
    fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
        val started: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        org.junit.Assert.assertEquals(screen.name, started.component?.className)
        return Screens.open(screen, started)
    }
}
