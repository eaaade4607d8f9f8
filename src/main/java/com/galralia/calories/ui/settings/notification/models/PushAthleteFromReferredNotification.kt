/*
 * Builds and shows the reward notification for a referred athlete. fromJson reads a point id and a
 * date out of the content object. configureView replaces the base setup with a fixed drawable,
 * fixed title and body strings, and an action button that opens that point's detail screen.
 */
package com.galralia.calories.ui.settings.notification.models

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.galralia.calories.R
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import org.json.JSONException
import org.json.JSONObject

class PushAthleteFromReferredNotification(
    var btfPointId: Long? = null,
    var btfPointDate: String? = null
) : Notification() {
    override fun configureView(dialog: NotificationDialog, eventDispatcher: EventDispatcher) {
        eventDispatcher.appPageViewNotificationDetail(dialog.notification.type)

        // These overwrite any title and body set from data, and the dialog renders them because it
        // binds text after this call.
        title = dialog.context?.getString(R.string.text_congratulations)
        body = dialog.context?.getString(R.string.you_earned_bettercoins)

        dialog.view?.findViewById<ImageView>(R.id.iv_image)?.setImageResource(R.drawable.ic_push_athlete_from_referred)

        val actionButton = dialog.view?.findViewById<Button>(R.id.b_action)
        actionButton?.visibility = View.VISIBLE
        actionButton?.text = dialog.context?.getString(R.string.invite_more_people)
        actionButton?.setOnClickListener {
            // With no point id, the click only dismisses the dialog.
            btfPointId?.let {
                NavigationUtils.goToBettercoinsDetailActivity(
                    dialog.context,
                    it,
                    btfPointDate
                )
            }
            dialog.dismiss()
        }

        dialog.view?.findViewById<Button>(R.id.b_close)?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(notificationJSON: JSONObject): Notification {
            val notification = PushAthleteFromReferredNotification()
            // isNull is true for a missing key or a JSON null, so either case leaves the fields
            // null. A content value that is not an object, or an id that is not numeric, throws
            // JSONException.
            if (!notificationJSON.isNull("content")) {
                val contentJSON = notificationJSON.getJSONObject("content")
                if (!contentJSON.isNull("btg_point_id"))
                    notification.btfPointId = contentJSON.getLong("btg_point_id")
                if (!contentJSON.isNull("btg_point_date"))
                    notification.btfPointDate = contentJSON.getString("btg_point_date")
            }
            return notification
        }
    }
}
