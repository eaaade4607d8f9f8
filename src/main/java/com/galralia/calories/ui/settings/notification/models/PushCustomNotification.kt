/*
 * Builds a custom push notification from a JSON payload and then fills the shared notification
 * dialog from the parsed fields. fromJson copies the optional image URL, link, button label and
 * type, and leaves any missing key as null. configureView reads those fields to pick which views
 * show. It logs a page view, hides the default image and body, and puts the body text into the
 * extra-description view. It then loads the image when one is set, and shows either a dismiss-only
 * informative button or an action button that opens the link.
 */
package com.galralia.calories.ui.settings.notification.models

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.tracking.EventDispatcher

import org.json.JSONException
import org.json.JSONObject

class PushCustomNotification(
    var buttonText: String? = null,
    var customImage: String? = null,
    var goToLink: String? = null,
    var notificationType: String? = null,
) : Notification() {

    companion object {

        /**
         * Each key is checked with isNull first, so a missing key or JSON null leaves the field
         * null instead of throwing. getJSONObject still throws JSONException when content exists
         * but is not an object.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun fromJson(notificationJSON: JSONObject): Notification {
            val pushCustomNotification = PushCustomNotification()

            if (!notificationJSON.isNull("custom_image")) {
                pushCustomNotification.customImage =
                    notificationJSON.getString("custom_image")
            }
            if (!notificationJSON.isNull("link")) {
                pushCustomNotification.goToLink = notificationJSON.getString("link")
            }
            // text_button is read from the nested content object, while every other key here is
            // read from the top level.
            if (!notificationJSON.isNull("content")) {
                val contentJSON = notificationJSON.getJSONObject("content")
                if (!contentJSON.isNull("text_button")) {
                    pushCustomNotification.buttonText = contentJSON.getString("text_button")
                }
            }
            if (!notificationJSON.isNull("type")) {
                pushCustomNotification.notificationType =
                    notificationJSON.getString("type")
            }
            return pushCustomNotification
        }
    }

    override fun configureView(dialog: NotificationDialog, eventDispatcher: EventDispatcher) {
        // Every lookup goes through dialog.view, which may be null; then each view below is null
        // and its safe calls are skipped.
        val context = dialog.view?.context

        val btnInformative = dialog.view?.findViewById<Button>(R.id.b_informative)
        val btnAction = dialog.view?.findViewById<Button>(R.id.b_action)

        val imgImage = dialog.view?.findViewById<ImageView>(R.id.iv_image)
        val tvBody = dialog.view?.findViewById<TextView>(R.id.tv_body)
        val tvExtraBody = dialog.view?.findViewById<TextView>(R.id.tv_extra_description)

        eventDispatcher.appPageViewNotificationDetail(notificationType)

        // The default image and body are hidden. The body text is shown in the extra-description
        // view instead, with paragraph tags stripped, and null is passed when body is null.
        imgImage?.gone()
        tvBody?.gone()
        FormatUtils.setSpannedTextModeCompact(
            tvExtraBody,
            body?.let { FormatUtils.removeParagraphHtmlTag(it) }
        )

        // The image view is shown only when both a custom image URL and a context exist, so
        // without a context it stays hidden.
        if (customImage != null && context != null) {
            imgImage?.visible()
            BTFGlideApp.with(context)
                .load(customImage)
                .into(imgImage)
        }

        // An empty string counts as no link. Only the informative button is shown, labelled
        // got_it, and a click just logs and dismisses.
        if (goToLink.isNullOrEmpty()) {
            btnInformative?.apply {
                visible()
                text = context?.getString(R.string.got_it)
                setOnClickListener {
                    eventDispatcher.appClickNotificationDetailAction(notificationType)
                    dialog.dismiss()
                }
            }
        } else {
            btnAction?.apply {
                visible()
                // Falls back to the got_it text when the payload gave no button label.
                text = buttonText ?: context?.getText(
                    R.string.got_it,
                )
                setOnClickListener {
                    eventDispatcher.appClickNotificationDetailAction(notificationType)
                    // The link opens before dismiss, using the context captured when the view was
                    // configured.
                    InAppBrowserUtils.openInAppBrowser(context, goToLink)
                    dialog.dismiss()
                }
            }
        }
    }
}
