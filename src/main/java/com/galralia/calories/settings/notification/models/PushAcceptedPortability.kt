/*
 * Fills a NotificationDialog's inflated view for this notification type. It logs a page view with
 * the dialog's notification type, swaps in an image, and shows and labels the action button, which
 * opens the benefits screen and then dismisses the dialog. It also hides the close button. Every
 * view lookup uses safe calls, so a missing view or id is skipped silently.
 */
package com.galralia.calories.settings.notification.models

import android.widget.Button
import android.widget.ImageView
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog
import com.galralia.calories.ui.settings.notification.models.Notification
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import kotlin.jvm.JvmStatic

class PushAcceptedPortability : Notification() {

    override fun configureView(dialog: NotificationDialog, eventDispatcher: EventDispatcher) {
        eventDispatcher.appPageViewNotificationDetail(dialog.notification.type)
        dialog.view?.findViewById<ImageView>(R.id.iv_image)?.let {
            it.setImageResource(R.drawable.ic_push_activation_portability)
        }

        val action = dialog.view?.findViewById<Button>(R.id.b_action)
        action?.let {
            it.visible()
            it.text =
                dialog.context?.getString(R.string.push_accepted_portability_button)
        }
        // The listener goes on the same nullable reference, so no click handler is attached when
        // the button was not found.
        action?.setOnClickListener {
            NavigationUtils.goToBetterBenefitsFragment(dialog.activity)
            dialog.dismiss()
        }
        dialog.view?.findViewById<Button>(R.id.b_close)?.let {
            it.gone()
        }
    }

    companion object {
        @JvmStatic
        fun fromJson(): Notification {
            return PushAcceptedPortability()
        }
    }
}
