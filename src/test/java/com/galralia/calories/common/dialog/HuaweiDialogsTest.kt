package com.galralia.calories.common.dialog

import android.content.Intent
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.appsync.HealthTestSupport
import com.galralia.calories.common.appsync.HealthTestSupport.awaitUntil
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.onboarding.activities.SyncEntireExternalAppActivity
import com.galralia.calories.ui.onboarding.activities.ThanksRegistrationActivity
import com.galralia.calories.ui.settings.activity.SyncExternalAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Huawei sheets, opened where the app opens them for a signed-in athlete of the servers' stand-in: the
 * install sheet from the settings' sync screen, the info sheet from the sync screen after sign-up.
 * (GoogleFitDialog: nothing in the current app opens it.)
 */
@RunWith(RobolectricTestRunner::class)
class HuaweiDialogsTest {

    @Before
    fun setUp() {
        Servers.start()
        HealthTestSupport.newAthlete(ApplicationProvider.getApplicationContext())
    }

    /** The sheet [screen] shows under [tag], once its transaction has run. */
    private inline fun <reified T> shown(screen: FragmentActivity, tag: String): T {
        assertTrue(awaitUntil { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        return screen.supportFragmentManager.findFragmentByTag(tag) as T
    }

    @Test
    fun huaweiSwitchWithoutHuaweiHealthOffersItsInstallPage() {
        val screen = Screens.open(SyncExternalAppActivity::class.java)
        val switch = screen.binding.switchHuaweiHealthSteps
        assertTrue(awaitUntil { switch.isEnabled })
        // the user flips it: Huawei Health isn't on this device, so the switch goes back and the sheet offers it
        switch.isPressed = true
        switch.performClick()
        assertFalse(switch.isChecked)

        val sheet = shown<HuaweiDialog>(screen, SyncExternalAppActivity.TAG)
        val install = sheet.requireView().findViewById<Button>(R.id.huaweiDialogButtonAction)
        assertEquals(screen.getString(R.string.sync_huawei_button), install.text.toString())
        assertTrue(install.isEnabled)
        install.performClick()

        val page = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://appgallery.huawei.com/#/app/C10414141", page.dataString)
        assertTrue(awaitUntil { screen.supportFragmentManager.findFragmentByTag(SyncExternalAppActivity.TAG) == null })
    }

    @Test
    fun huaweiInfoAfterSignUpShowsTheSheetAndItsButtonClosesIt() {
        val thanks = Screens.open(ThanksRegistrationActivity::class.java)
        thanks.findViewById<Button>(R.id.acb_start).performClick()
        val sync = Screens.next(thanks, SyncEntireExternalAppActivity::class.java)

        sync.binding.huaweiHealthInfoButton.performClick()
        val sheet = shown<HuaweiLinkDialog>(sync, SyncEntireExternalAppActivity.TAG)
        assertTrue(sheet.dialog!!.isShowing)
        sheet.requireView().findViewById<Button>(R.id.huaweiLinkDialogButtonAction).performClick()

        assertTrue(awaitUntil { sync.supportFragmentManager.findFragmentByTag(SyncEntireExternalAppActivity.TAG) == null })
    }

    @Test
    fun syncScreenTurnsWithTheHuaweiInstallSheetOpen() {
        val screen = Robolectric.buildActivity(SyncExternalAppActivity::class.java).setup()
        val switch = screen.get().binding.switchHuaweiHealthSteps
        assertTrue(awaitUntil { switch.isEnabled })
        switch.isPressed = true
        switch.performClick()
        shown<HuaweiDialog>(screen.get(), SyncExternalAppActivity.TAG)
        // The shown sheet is rebuilt by the system as the screen turns.
        screen.recreate()
        Screens.idle(500)
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun syncScreenTurnsWithTheHuaweiInfoSheetOpen() {
        val screen = Robolectric.buildActivity(SyncExternalAppActivity::class.java).setup()
        screen.get().binding.huaweiHealthInfoButton.performClick()
        shown<HuaweiLinkDialog>(screen.get(), SyncExternalAppActivity.TAG)
        // The shown sheet is rebuilt by the system as the screen turns.
        screen.recreate()
        Screens.idle(500)
        assertFalse(screen.get().isFinishing)
    }
}
