/*
 * Shows the invite-others notification with a fixed drawable and an action button that opens the
 * invite screen and then dismisses. Unlike the referred-reward type it leaves title and body as
 * they were set elsewhere, and it skips the base image loading.
 */
package com.galralia.calories.ui.settings.notification.models

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.galralia.calories.R
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher

class PushAthleteInvitationReferredNotification: Notification() {
    override fun configureView(dialog: NotificationDialog, eventDispatcher: EventDispatcher) {
        // Logs the detail page view with the type field of the notification the dialog holds.
        eventDispatcher.appPageViewNotificationDetail(dialog.notification.type)

        dialog.view?.findViewById<ImageView>(R.id.iv_image)?.setImageResource(R.drawable.ic_push_athlete_invitation_referred)

        val actionButton = dialog.view?.findViewById<Button>(R.id.b_action)
        actionButton?.visibility = View.VISIBLE
        actionButton?.text = dialog.context?.getString(R.string.invite_and_win)
        actionButton?.setOnClickListener {
            NavigationUtils.goToInviteAndWinActivity(dialog.context)
            dialog.dismiss()
        }

        dialog.view?.findViewById<Button>(R.id.b_close)?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun fromJson(): Notification {
            val notification = PushAthleteInvitationReferredNotification()

            return notification
        }
    }
}
