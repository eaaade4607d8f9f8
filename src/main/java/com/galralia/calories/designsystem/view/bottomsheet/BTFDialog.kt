/*
 * Shows a bottom sheet filled from a Builder. The Builder's setters resolve string and drawable
 * resources right away, create wraps the builder in a new BTFDialog, and onViewCreated copies its
 * values into the binding. The icon and each button are made visible only when the builder set
 * them. The sheet opens fully expanded, and the binding is dropped in onDestroyView.
 */
package com.galralia.calories.designsystem.view.bottomsheet

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.galralia.calories.designsystem.databinding.DialogBtfBinding
import com.galralia.calories.designsystem.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog whose texts, icon and click handlers all come from the Builder passed in.
 * The system rebuilds it with no builder (rotation, process restore); that one dismisses itself.
 */
class BTFDialog(
    val builder: Builder? = null,
) : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the ?.let calls skip the work outside
     * that window.
     */
    private var binding: DialogBtfBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBtfBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved state means the system recreated this fragment through its no-argument
        // constructor, so builder is null; dismissing avoids showing an empty sheet.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        binding?.let {
            // Texts are assigned even when null, which leaves the view empty; unlike the icon and
            // buttons, they get no visibility change.
            it.tvDialogTitle.text = builder?.title
            it.tvDialogDescription.text = builder?.description
            it.bPositive.text = builder?.positiveButtonText
            it.bNegative.text = builder?.negativeButtonText

            // If no icon was set, the icon view keeps the visibility its layout defines.
            builder?.icon?.let { icon ->
                it.ivIcon.setImageDrawable(icon)
                it.ivIcon.visible()
            }
            builder?.onPositiveClickListener?.let { onClickListener ->
                it.bPositive.setOnClickListener {
                    // Dismisses before calling the listener, so anything the listener opens comes
                    // after this sheet starts closing; allowing state loss keeps the click from
                    // throwing once state is saved.
                    dismissAllowingStateLoss()
                    onClickListener(this)
                }
                it.bPositive.visible()
            }
            builder?.onNegativeClickListener?.let { onClickListener ->
                it.bNegative.setOnClickListener {
                    dismissAllowingStateLoss()
                    onClickListener(this)
                }
                it.bNegative.visible()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            val behavior = com.google.android.material.R.id.design_bottom_sheet
            bottomSheetDialog.findViewById<FrameLayout>(behavior)?.let { frameLayout ->
                val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
                // Set in the show listener, when the sheet container can be found by id; with
                // skipCollapsed, dragging down hides the sheet rather than stopping at a peek
                // height.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each setter returns this for chaining, and calling one again overwrites the earlier value;
     * resources are resolved when the setter runs, so the dialog holds strings and drawables, not
     * ids.
     */
    class Builder(
        val context: Context
    ) {
        var title: String? = null
            private set
        var description: String? = null
            private set
        var positiveButtonText: String? = null
            private set
        var negativeButtonText: String? = null
            private set
        var icon: Drawable? = null
            private set
        var onPositiveClickListener: ((BTFDialog) -> Unit)? = null
            private set
        var onNegativeClickListener: ((BTFDialog) -> Unit)? = null
            private set

        fun setTitle(@StringRes titleResource: Int): Builder =
            apply {
                this.title = context.getString(titleResource)
            }

        fun setDescription(@StringRes descriptionResource: Int): Builder =
            apply {
                this.description = context.getString(descriptionResource)
            }

        fun setIcon(@DrawableRes iconResource: Int): Builder =
            apply {
                this.icon = AppCompatResources.getDrawable(context, iconResource)
            }

        fun setPositiveButton(
            @StringRes positiveButtonResource: Int,
            onPositiveClickListener: (BTFDialog) -> Unit
        ): Builder =
            apply {
                this.positiveButtonText = context.getString(positiveButtonResource)
                this.onPositiveClickListener = onPositiveClickListener
            }

        fun setNegativeButton(
            @StringRes negativeButtonResource: Int,
            onNegativeClickListener: (BTFDialog) -> Unit
        ): Builder =
            apply {
                this.negativeButtonText = context.getString(negativeButtonResource)
                this.onNegativeClickListener = onNegativeClickListener
            }

        /**
         * Returns a new dialog on each call. The builder is passed by reference, so setter calls
         * made before a dialog's view is created also change that dialog.
         */
        fun create() = BTFDialog(this)

    }
}
