/*
 * Shows a bottom sheet that confirms removing an athlete from a challenge. The action button
 * closes the sheet and then runs the caller's callback, while the close icon only closes it. The
 * view binding exists only between onCreateView and onDestroyView, and onCreateDialog makes the
 * sheet open fully expanded.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.galralia.calories.R
import com.galralia.calories.databinding.DialogDeleteAthleteChallengeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback is a constructor property, so an instance the framework rebuilds through the
 * no-argument constructor has no callback.
 */
class DeleteAthleteDialog(
    val actionOnClickListener: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    private var binding: DialogDeleteAthleteChallengeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDeleteAthleteChallengeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnAction.setOnClickListener {
                // The sheet is dismissed before the callback runs. The state-loss variant does not
                // throw if the host's state has already been saved.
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
        // The sheet container can be looked up only after the dialog is shown, which is why its
        // behavior is set here.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Together with STATE_EXPANDED, this opens the sheet at full height, and dragging
                // it down hides it instead of stopping at a peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }
}
