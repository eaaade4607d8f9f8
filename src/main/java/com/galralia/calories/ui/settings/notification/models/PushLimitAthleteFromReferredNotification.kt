/*
 * Shows a fixed-content notification dialog that reads nothing from the payload, so fromJson takes
 * no arguments. configureView logs a page view, sets a fixed image, and makes the action button an
 * invite button that opens the invite-and-win screen and dismisses. It matches
 * PushExceededLimitAthleteFromReferredNotification except for the image resource.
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

class PushLimitAthleteFromReferredNotification : Notification() {

    companion object {

        @JvmStatic
        fun fromJson(): Notification {
            return PushLimitAthleteFromReferredNotification()
        }
    }

    override fun configureView(dialog: NotificationDialog, eventDispatcher: EventDispatcher) {
        // The tracked type is taken from dialog.notification rather than from this object.
        eventDispatcher.appPageViewNotificationDetail(dialog.notification.type)

        dialog.view?.findViewById<ImageView>(R.id.iv_image)
            ?.setImageResource(R.drawable.ic_push_limit_athlete_from_referred)

        val btnAction = dialog.view?.findViewById<Button>(R.id.b_action)
        btnAction?.isVisible = true
        btnAction?.text = dialog.context?.getString(R.string.invite)
        btnAction?.setOnClickListener {
            NavigationUtils.goToInviteAndWinActivity(dialog.context)
            dialog.dismiss()
        }

        val btnClose = dialog.view?.findViewById<Button>(R.id.b_close)
        // Close is hidden, leaving the invite button as the visible action.
        btnClose?.visibility = View.GONE
    }
}
