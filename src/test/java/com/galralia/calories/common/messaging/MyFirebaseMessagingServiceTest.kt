package com.galralia.calories.common.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.activity.MainActivity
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
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "Nuevo reto")
            .addData("body", "Ana te invitó a un reto")
            .addData(MyFirebaseMessagingService.NOTIFICATION_ID, "42")
            .addData(MyFirebaseMessagingService.DEEPLINK_URL, "https://app.example/action/challenge_detail/7")
            .build()

        service.onMessageReceived(message)

        val context = ApplicationProvider.getApplicationContext<Context>()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val notification = notifications.getNotification(42)
        assertEquals("Nuevo reto", shadowOf(notification).contentTitle)
        assertEquals("Ana te invitó a un reto", shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("https://app.example/action/challenge_detail/7", tap.getStringExtra(MyFirebaseMessagingService.DEEPLINK_URL))
        assertEquals(42, tap.getIntExtra(MyFirebaseMessagingService.NOTIFICATION_ID, 0))
    }
}
