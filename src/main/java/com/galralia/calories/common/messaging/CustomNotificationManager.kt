/*
 * Builds and posts a system notification from values passed in by the messaging service. A builder
 * is created for the app's default channel and loaded with the message fields, and the result is
 * posted under the caller's notification id. Reusing an id replaces the notification already shown
 * under it.
 */
package com.galralia.calories.common.messaging

import android.app.NotificationManager
import android.content.Context
import com.galralia.calories.R

object CustomNotificationManager {

    @JvmStatic
    fun notify(
        context: MyFirebaseMessagingService,
        origin: Int,
        notificationId: Int,
        deeplink: String?,
        bodyNotification: String?,
        titleNotification: String?,
        image: String?,
        data: Map<String, String>?
    ) {
        // The channel id comes from a string resource, so that resource must name a channel the
        // app has registered.
        val channelId: String = context.getString(R.string.default_notification_channel_id)
        val builder = DefaultNotificationBuilder(context, channelId)
        //Load each variable
        builder.loadVariables(
            origin,
            notificationId,
            deeplink,
            bodyNotification,
            titleNotification,
            image,
            data
        )

        // The safe cast gives null instead of throwing if the service is missing or of another
        // type. In that case nothing is posted and no error is raised.
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        notificationManager?.notify(notificationId, builder.build())
    }
}
