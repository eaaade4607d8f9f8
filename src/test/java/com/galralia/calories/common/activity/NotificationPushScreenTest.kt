/*
 * Drives pushes through the real messaging service. The main activity of a signed-in athlete is
 * built, the service receives a built RemoteMessage, and the posted notification is read back from
 * the shadow NotificationManager by id. Its content intent is then handed to the main activity as
 * a new intent, as a tap while the app runs would be. Each test follows the screens that intent
 * leads to and destroys the main activity at the end.
 */
package com.galralia.calories.common.activity

import android.app.Application
import android.app.NotificationManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.messaging.MyFirebaseMessagingService
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailActivity
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The push of an accepted portability (the stand-in's notification 4, athlete "dora"): its tap opens the
 * notification's dialog, whose button leads to the benefits tab through the notification screen. A challenge's
 * push (a deeplink to challenge_detail/3, athlete "ana") opens that challenge's detail.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPushScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** [athlete] on the main screen receives a push with [data] and taps the notification it shows (as [id]). */
    private fun tapPush(athlete: String, id: Int, vararg data: Pair<String, String>): ActivityController<MainActivity> {
        Screens.asOnTheDevice()
        SignIn.athlete(app, athlete)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each data pair becomes one entry of the message's data map.
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        // getNotification finds nothing if the service posted under a different id, and the next
        // line then fails on shown.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)
        // savedIntent is the Intent wrapped in the PendingIntent. Passing it to newIntent imitates
        // tapping while the main activity is already running.
        main.newIntent(shadowOf(shown.contentIntent).savedIntent)
        return main
    }

    @Test
    fun theAcceptedPortabilityPushLeadsToTheBenefitsTab() {
        val main = tapPush("dora", 4, "title" to "Portabilidad aceptada", "body" to "Tu plan Acme ya está activo, con su seguro",
            MyFirebaseMessagingService.NOTIFICATION_ID to "4")

        // The tap first leads to the notifications list, which has to show the notification's
        // dialog.
        val list = Screens.next(main.get(), NotificationsActivity::class.java)
        assertTrue("the notification's dialog", Screens.waitUntil { list.supportFragmentManager.fragments.any { it is NotificationDialog } })
        // single() also fails if more than one dialog was added.
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<NotificationDialog>().single()
        dialog.requireView().findViewById<View>(R.id.b_action).performClick()

        // The dialog's button opens NotificationPushActivity, whose NavHostFragment must settle on
        // the benefits destination.
        val screen = Screens.next(list, NotificationPushActivity::class.java)
        val host = screen.supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment
        assertTrue("the benefits tab", Screens.waitUntil { host.navController.currentDestination?.id == R.id.betterBenefitsFragment })
        val benefits = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_partners)
        // Waits until the adapter has items and the list has child views before reading the texts
        // it shows.
        assertTrue("the plan's benefits", Screens.waitUntil { (benefits.adapter?.itemCount ?: 0) > 0 && benefits.childCount > 0 })
        assertTrue(Screens.texts(benefits).contains("Telemedicina"))
        // Ends the main activity so it does not outlive the test.
        main.pause().stop().destroy()
    }

    @Test
    fun theChallengePushTappedWhileTheAppRunsOpensThatChallenge() {
        val main = tapPush("ana", 0, "title" to "Minutos con amigos", "body" to "Tu reto en grupo sigue en marcha",
            MyFirebaseMessagingService.DEEPLINK_URL to "https://app.example/action/challenge_detail/3")

        // The 3 at the end of the deeplink selects the challenge, and the detail screen must show
        // that challenge's name.
        val detail = Screens.next(main.get(), ChallengeDetailActivity::class.java)
        // challenge 3 of the stand-in's seed: "Reto de Ana", 300 minutes
        assertTrue("challenge 3", Screens.waitUntil { Screens.texts(detail.window.decorView).contains("Reto de Ana") })
        main.pause().stop().destroy()
    }

    @Test
    fun aChallengePushWithoutTheChallengesIdLeavesTheAthleteOnTheHome() {
        // The same deeplink with its id cut off opens nothing, so the main screen's navigation
        // must stay on the home destination.
        val main = tapPush("ana", 0, "title" to "Minutos con amigos", "body" to "Tu reto en grupo sigue en marcha",
            MyFirebaseMessagingService.DEEPLINK_URL to "https://app.example/action/challenge_detail/")

        val host = main.get().supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment
        assertTrue("the home", Screens.waitUntil { host.navController.currentDestination?.id == R.id.homeFragment })
        main.pause().stop().destroy()
    }
}
