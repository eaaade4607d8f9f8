/*
 * Feeds data-only RemoteMessages straight into MyFirebaseMessagingService.onMessageReceived. It
 * reads the notification back from the shadow NotificationManager under the id the message
 * carries. The notification's content intent is then given to an already running MainActivity with
 * newIntent. The next activity that screen starts shows where the link leads: better_me opens
 * BetterMeActivity and notifications opens NotificationsActivity. The second test sends two
 * messages back to back and checks that the later notification keeps its own link.
 */
package com.galralia.calories.common.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.common.appsync.HealthTestSupport
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.betterme.BetterMeActivity
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun aPushMessageShowsTheAppsNotificationWhoseTapOpensTheScreenItNames() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Servers.start()
        HealthTestSupport.newAthlete(context)
        // The main screen is running before the push, so newIntent reaches this instance.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        // Only create() is run; the message is then delivered by a direct call, not through
        // Firebase.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "Tu progreso")
            .addData("body", "Ganaste una medalla")
            .addData(MyFirebaseMessagingService.NOTIFICATION_ID, "42")
            .addData(MyFirebaseMessagingService.DEEPLINK_URL, "https://app.example/action/better_me")
            .build()
        service.onMessageReceived(message)

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The notification is posted under the id given in the NOTIFICATION_ID data, 42 here.
        val notification = notifications.getNotification(42)
        assertEquals("Tu progreso", shadowOf(notification).contentTitle)
        assertEquals("Ganaste una medalla", shadowOf(notification).contentText)
        // savedIntent is the intent wrapped in the notification's PendingIntent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        // the tap reaches the running main screen (single top), which opens the screen the link names
        main.newIntent(tap)
        // The link ends in better_me, so the main screen starts BetterMeActivity.
        assertEquals(BetterMeActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun ofTwoNotificationsShownAtOnceTheLaterOpensItsOwnScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Servers.start()
        HealthTestSupport.newAthlete(context)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Two messages, ids 41 and 42, each linking to a different screen.
        for ((id, goTo) in listOf("41" to "better_me", "42" to "notifications")) {
            service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Novedades").addData("body", "Tienes algo nuevo")
                .addData(MyFirebaseMessagingService.NOTIFICATION_ID, id)
                .addData(MyFirebaseMessagingService.DEEPLINK_URL, "https://app.example/action/$goTo")
                .build())
        }

        // Reads the later notification only.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(42)
        main.newIntent(shadowOf(notification.contentIntent).savedIntent)
        // Notification 42's tap must open its own screen, not the better_me link of notification
        // 41.
        assertEquals(NotificationsActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }
}
