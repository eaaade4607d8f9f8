/*
 * Shows a bottom sheet that confirms deleting a challenge. The action button dismisses the sheet
 * and then invokes the optional callback, and the close icon only dismisses it. The binding is
 * valid from onCreateView until onDestroyView, and the dialog expands fully as soon as it is
 * shown.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.galralia.calories.R
import com.galralia.calories.databinding.DialogDeleteChallengeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Because the callback lives in the constructor, a framework-recreated instance comes back with it
 * set to null.
 */
class DeleteChallengeDialog(
    val actionOnClickListener: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    private var binding: DialogDeleteChallengeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDeleteChallengeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnAction.setOnClickListener {
                // Dismissal comes first, and allowing state loss avoids an exception when the host
                // has already saved its state.
                dismissAllowingStateLoss()
                actionOnClickListener?.invoke()
            }
            ivCloseDialog.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet container only exists once the dialog is showing, so it is found
        // in the show listener.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Skipping the collapsed state means the sheet opens fully and a downward drag
                // hides it completely.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        binding = null
    }
}
