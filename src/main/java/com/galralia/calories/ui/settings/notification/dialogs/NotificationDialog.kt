/*
 * Hosts one notification in a bottom sheet fragment. The view is inflated from
 * dialog_notification. onViewCreated then passes the dialog and the tracker to the notification's
 * configureView, and only after that binds the title, body and extra description to the three text
 * views. Because binding reads those fields after configureView, a subclass can set them there and
 * they will be shown. The dialog itself forces the sheet fully expanded each time it is shown.
 */
package com.galralia.calories.ui.settings.notification.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.galralia.calories.R
import com.galralia.calories.ui.settings.notification.models.Notification
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet that shows one notification. The notification object, not this class, decides the
 * image and buttons. One rebuilt by the system has an empty notification and closes.
 */
@AndroidEntryPoint
class NotificationDialog(val notification: Notification = Notification()) : Hilt_NotificationDialog() {

    /**
     * Filled by Hilt when the fragment attaches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here keeps configureView and the text binding from running on the
        // default-constructed notification.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        notification.configureView(this@NotificationDialog, eventDispatcher)

        // A null title is passed as null to FormatUtils; the paragraph tag is stripped only from
        // non-null text, and the same holds for the two fields below.
        FormatUtils.setSpannedTextModeCompact(
            view.findViewById<TextView>(R.id.tv_title),
            notification.title
                ?.let { FormatUtils.removeParagraphHtmlTag(it) }
        )

        FormatUtils.setSpannedTextModeCompact(
            view.findViewById<TextView>(R.id.tv_body),
            notification.body?.let { FormatUtils.removeParagraphHtmlTag(it) }
        )

        FormatUtils.setSpannedTextModeCompact(
            view.findViewById<TextView>(R.id.tv_extra_description),
            notification.extraDescription?.let { FormatUtils.removeParagraphHtmlTag(it) }
        )

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the parent returns a BottomSheetDialog and throws ClassCastException
        // otherwise.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // The design_bottom_sheet container is looked up when the dialog is shown, because the
            // sheet view exists by then. skipCollapsed makes a downward drag hide the sheet
            // instead of stopping it half open.
            bottomSheetDialog.setOnShowListener {
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(bottomSheet as View)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
