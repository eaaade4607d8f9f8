/*
 * Follows one after-sign-up path under Robolectric: it prepares the screens and servers, signs an
 * athlete in, opens the thanks screen, taps its start button and picks up the sync screen that the
 * tap starts.
 */
package com.galralia.calories.ui.onboarding

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.onboarding.activities.SyncEntireExternalAppActivity
import com.galralia.calories.ui.onboarding.activities.ThanksRegistrationActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After sign-up: the thanks screen leads to the external-app sync screen, which offers the health apps. */
@RunWith(RobolectricTestRunner::class)
class SyncAppsAfterSignUpTest {

    @Test
    fun thanksScreenOffersTheHealthApps() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
        SignIn.athlete(ApplicationProvider.getApplicationContext(), "carla")
        val thanks = Screens.open(ThanksRegistrationActivity::class.java)
        thanks.findViewById<View>(R.id.acb_start).performClick()

        val sync = Screens.next(thanks, SyncEntireExternalAppActivity::class.java)
        val apps = listOf(R.id.switchGoogle, R.id.switchSamsungHealth, R.id.switchHuaweiHealth, R.id.switchFitbit, R.id.switchGarmin)
            .map { sync.findViewById<SwitchCompat>(it) }
        assertTrue(apps.all { it.isShown })
        // Visibility is checked at once, but enabling is polled. The check passes as soon as any
        // one of the five switches turns enabled, and fails if waitUntil returns false.
        assertTrue(Screens.waitUntil { apps.any { it.isEnabled } })
    }
}
