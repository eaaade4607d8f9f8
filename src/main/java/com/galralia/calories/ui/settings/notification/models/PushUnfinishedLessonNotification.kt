/*
 * Parses an unfinished-lesson notification and fills the shared dialog with a fixed image and one
 * action button. fromJson reads only content.goto_link, and leaves goToLink null when content or
 * that key is missing or null. configureView logs a page view, sets the image and labels the
 * action button. A click on that button passes goToLink to
 * NavigationUtils.goToPartnerWebWithSessionX and then dismisses the dialog.
 */
package com.galralia.calories.ui.settings.notification.models

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.isVisible

import com.galralia.calories.R
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher

import org.json.JSONException
import org.json.JSONObject

class PushUnfinishedLessonNotification(
    var goToLink: String? = null,
) : Notification() {

    companion object {

        /**
         * getJSONObject throws JSONException when content exists but is not a JSON object.
         * goto_link is read inside content, unlike the top-level link key used by
         * PushCustomNotification.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(notificationJSON: JSONObject): Notification {
            val pushUnfinishedLessonNotification = PushUnfinishedLessonNotification()

            if (!notificationJSON.isNull("content")) {
                val contentJSON = notificationJSON.getJSONObject("content")
                if (!contentJSON.isNull("goto_link")) {
                    pushUnfinishedLessonNotification.goToLink = contentJSON.getString("goto_link")
                }
            }
            return pushUnfinishedLessonNotification
        }
    }

    override fun configureView(dialog: NotificationDialog, eventDispatcher: EventDispatcher) {
        // The tracked type comes from dialog.notification, not from this object.
        eventDispatcher.appPageViewNotificationDetail(dialog.notification.type)

        dialog.view?.findViewById<ImageView>(R.id.iv_image)
            ?.setImageResource(R.drawable.ic_push_unfinished_lesson)

        val btnAction = dialog.view?.findViewById<Button>(R.id.b_action)
        btnAction?.isVisible = true
        btnAction?.text = dialog.context?.getString(R.string.see_my_lessons)
        btnAction?.setOnClickListener {
            // goToLink may still be null here when the payload had none; it is passed on as is,
            // together with the fixed false argument.
            NavigationUtils.goToPartnerWebWithSessionX(
                dialog.context,
                goToLink,
                false
            )
            dialog.dismiss()
        }

        val btnClose = dialog.view?.findViewById<Button>(R.id.b_close)
        // Close is hidden, so the lessons button is the visible action in the dialog.
        btnClose?.visibility = View.GONE
    }
}
