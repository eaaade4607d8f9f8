/*
 * Signs an athlete in before the test and raises the servers' minimum app version above any
 * installed one. It then checks each step from the home screen to the update screen and on to the
 * store intent.
 */
package com.galralia.calories.common.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.common.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home asks the servers whether this version may still run; an outdated one is sent to the update screen. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateScreenTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        Screens.asOnTheDevice()
        SignIn.athlete(context)
    }

    @Test
    fun anOutdatedAppLeavesTheHomeForTheUpdateScreenWhichLeadsToTheStore() {
        // Int.MAX_VALUE keeps the minimum at least as high as any possible version code, whatever
        // the build's own version is.
        Servers.start().state().addProperty("min_app_version", Int.MAX_VALUE)
        val main = Screens.open(MainActivity::class.java)

        val intent = Screens.started(main, ForceUpdateActivity::class.java)
        // CLEAR_TASK drops the home from the task, so back cannot return behind the update screen.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val update = Screens.open(ForceUpdateActivity::class.java, intent)
        update.findViewById<View>(R.id.b_go_to_store).performClick()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Only the package name is checked in the store intent's data, not the full address.
        assertTrue(store.data.toString().contains(context.packageName))
    }
}
