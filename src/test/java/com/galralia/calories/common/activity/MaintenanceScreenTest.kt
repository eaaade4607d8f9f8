/*
 * Opens the maintenance screen directly, with the flags and is_rooted extra the interceptor uses.
 * It then switches the servers' maintenance property and watches which activity gets started next.
 * While maintenance is on, a normal screen may start only itself again, and it moves on to the
 * splash once maintenance is lifted. A screen opened for a rooted device starts nothing.
 */
package com.galralia.calories.common.activity

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.init.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The maintenance screen, opened as the maintenance interceptor opens it, waits until the servers answer again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceScreenTest {
    /**
     * This is a getter, so each use asks ApplicationProvider again instead of keeping a context
     * from construction.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        StandIn.signIn(app)
    }

    /**
     * setup drives the activity through create, start and resume, so the screen is showing before
     * any assertion.
     */
    private fun open(rooted: Boolean = false) = Robolectric.buildActivity(
        MaintenanceActivity::class.java,
        Intent(app, MaintenanceActivity::class.java).putExtra("is_rooted", rooted)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    ).setup()

    private fun title(activity: MaintenanceActivity) =
        activity.findViewById<TextView>(R.id.tv_error_title).text.toString()

    @Test
    fun staysWhileUnderMaintenanceAndGoesBackToTheStartAfterwards() {
        Servers.start().state().addProperty("maintenance", true)
        val screen = open()
        val activity = screen.get()
        assertEquals(app.getString(R.string.error_maintenance_title), title(activity))
        // The sleep lets the screen's server call return on its own thread. Idling the main looper
        // then delivers that result.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        // under maintenance the profile call fails; the only screen started is this one again
        if (started != null) assertEquals(MaintenanceActivity::class.java.name, started.component!!.className)

        Servers.start().state().addProperty("maintenance", false)
        // The stop and restart cycle gives the screen another chance to check the servers, now
        // that maintenance is off.
        screen.pause().stop().restart().start()
        var next: Intent? = null
        StandIn.await { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        // The default of true makes a missing extra fail as well, so the splash must be told
        // explicitly that this is not a registration.
        assertEquals(false, next!!.getBooleanExtra("IS_USER_REGISTER", true))
    }

    @Test
    fun rootedDeviceIsToldSoAndIsNeverLetBackIn() {
        val activity = open(rooted = true).get()
        assertEquals(app.getString(R.string.transversal_error_jailbreak_title), title(activity))
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Even after the same wait, nothing is started, so a rooted device stays on this screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
