/*
 * Holds one notification's data as mutable fields and supplies the default way to fill the shared
 * dialog layout. The dialog calls configureView, which subclasses override to set their own image,
 * button and text; the base version loads the image URL and hides the close button. calculateType
 * turns the type string into an int code, and typeInt reruns it on every read, so changing type
 * changes typeInt.
 */
package com.galralia.calories.ui.settings.notification.models

import android.util.Log
import android.widget.Button
import android.widget.ImageView
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog
import com.galralia.calories.utils.tracking.EventDispatcher
import org.json.JSONObject

open class Notification {
    var id: Int = 0
    var title: String? = null
    var isRead = false
    var isNew = false
    var isSend = false
    var content: JSONObject? = null
    var date: String? = null
    var type: String? = null
    var icon: String? = null
    var format: String? = null
    var body: String? = null
    var goTo: String? = null
    var stateDecision: String? = null
    var iconPopup: String? = null
    var textButton: String? = null
    var isFeatured = false
    var image: String? = null
    var extraDescription: String? = null

    val typeInt: Int
        get() = calculateType(type)

    /**
     * The image step is skipped when context is null, which is the case while the fragment is not
     * attached. Subclasses that override this without calling super never load image.
     */
    open fun configureView(dialog: NotificationDialog, eventDispatcher: EventDispatcher){
        if ( dialog.context != null){
            if (!image.isNullOrEmpty()) {
                    BTFGlideApp.with(dialog.context).load(image).into(dialog.view?.findViewById<ImageView>(R.id.iv_image))
            }
        }

        // Runs even when context is null, and does nothing if the view has not been created yet.
        dialog.view?.findViewById<Button>(R.id.b_close)?.gone()
    }

    companion object {
        private const val TAG = "Notification"
        
        // Constants for notification types
        const val TYPE_GENERIC = 0
        const val TYPE_TITLE = 1
        
        // Push notification types
        const val TYPE_PUSH_ATHLETE_FROM_REFERRED = 5
        const val TYPE_PUSH_ATHLETE_INVITATION_REFERRED = 6
        const val TYPE_PUSH_LIMIT_ATHLETE_FROM_REFERRED = 7
        const val TYPE_PUSH_EXCEEDED_LIMIT_ATHLETE_FROM_REFERRED = 8
        const val TYPE_PUSH_UNFINISHED_LESSON = 9
        const val TYPE_PUSH_ACCEPTED_PORTABILITY = 10
        const val TYPE_PUSH_CUSTOM = 11

        @JvmStatic
        fun calculateType(type: String?): Int {
            return when (type) {
                null -> {
                    Log.w(TAG, "type is null!")
                    TYPE_GENERIC
                }
                "title" -> TYPE_TITLE
                "push_athlete_from_referred" -> TYPE_PUSH_ATHLETE_FROM_REFERRED
                "push_athlete_invitation_referred",
                "push_athlete_invitation_referred_coverage" -> TYPE_PUSH_ATHLETE_INVITATION_REFERRED
                "push_limit_athlete_from_referred" -> TYPE_PUSH_LIMIT_ATHLETE_FROM_REFERRED
                "push_exceeded_limit_athlete_from_referred",
                "push_excedded_limit_athlete_from_referred" -> TYPE_PUSH_EXCEEDED_LIMIT_ATHLETE_FROM_REFERRED
                "push_unfinished_lesson_15_days",
                "push_unfinished_lesson_30_days" -> TYPE_PUSH_UNFINISHED_LESSON
                "push_accepted_portability_with_insurance",
                "push_accepted_portability_without_insurance" -> TYPE_PUSH_ACCEPTED_PORTABILITY
                "push_custom_notification" -> TYPE_PUSH_CUSTOM
                else -> TYPE_GENERIC
            }
        }
    }
}
