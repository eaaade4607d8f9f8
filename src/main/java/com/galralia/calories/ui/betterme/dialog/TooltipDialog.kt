/*
 * Bottom-sheet dialog fragment whose binding is created in onCreateView, filled in onViewCreated
 * and cleared in onDestroyView. The binding is non-null only while the view exists. onCreateDialog
 * adds a show listener that opens the sheet fully. Both the close icon and the action button
 * dismiss the dialog.
 */
package com.galralia.calories.ui.betterme.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galralia.calories.databinding.DialogBettermeTooltipBinding
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet whose title, description and image come from the constructor arguments; one
 * rebuilt by the system has none of them and closes.
 */
@AndroidEntryPoint
class TooltipDialog(
    val dialogTitle: String = String.empty(),
    val dialogDescription: String = String.empty(),
    val dialogDrawable: Drawable? = null,
    val levelLandingUrl: String? = null,
    val analyticsOriginScreenName: String = String.empty(),
    val buttonText: String = String.empty()
) : Hilt_TooltipDialog() {

    @Inject
    lateinit var eventDispatcher: EventDispatcher
    /**
     * Owned by the view lifecycle and reset to null in onDestroyView.
     */
    private var binding: DialogBettermeTooltipBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogBettermeTooltipBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded, without a collapsed step
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.galralia.calories.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // With collapsing skipped, dragging down hides the sheet instead of stopping at
                // the peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null state means a rebuilt instance. Returning early skips wiring views with the
        // empty defaults.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        binding?.run {
            // An empty buttonText keeps the label from the layout.
            if (buttonText.isNotEmpty()) {
                tooltipDialogButtonAction.text = buttonText
            }
            // A null drawable leaves the image view empty.
            tooltipDialogImage.setImageDrawable(dialogDrawable)
            tooltipDialogTitle.text = dialogTitle
            tooltipDialogDescription.text = dialogDescription
            ivCloseDialog.setOnClickListener {
                dialog?.dismiss()
            }
            tooltipDialogButtonAction.setOnClickListener {
                // Unlike dismiss, this does not throw when the click lands after the state has
                // been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view from being retained while the fragment
        // lives on.
        this.binding = null
    }
}
