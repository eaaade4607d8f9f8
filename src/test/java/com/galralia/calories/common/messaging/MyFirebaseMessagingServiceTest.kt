package com.galralia.calories.common.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.common.appsync.HealthTestSupport
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.betterme.BetterMeActivity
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
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "Tu progreso")
            .addData("body", "Ganaste una medalla")
            .addData(MyFirebaseMessagingService.NOTIFICATION_ID, "42")
            .addData(MyFirebaseMessagingService.DEEPLINK_URL, "https://app.example/action/better_me")
            .build()
        service.onMessageReceived(message)

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val notification = notifications.getNotification(42)
        assertEquals("Tu progreso", shadowOf(notification).contentTitle)
        assertEquals("Ganaste una medalla", shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        // the tap reaches the running main screen (single top), which opens the screen the link names
        main.newIntent(tap)
        assertEquals(BetterMeActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }
}
