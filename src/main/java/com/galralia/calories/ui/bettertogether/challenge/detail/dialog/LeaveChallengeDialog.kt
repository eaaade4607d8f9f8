/*
 * Shows a bottom sheet asking the user to confirm leaving a challenge, with three optional
 * callbacks: one run when the view is set up, one for the confirm button, and one run from
 * onDismiss. Confirm dismisses the sheet and then calls its callback, while go back only
 * dismisses, leaving onDismiss to report it. A restored instance closes itself at once. The sheet
 * opens fully expanded, and the binding is held only between onCreateView and onDestroyView.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.galralia.calories.R
import com.galralia.calories.databinding.DialogLeaveChallengeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt_LeaveChallengeDialog is the base class Hilt generates for this entry point. The three
 * callbacks are constructor properties, so a rebuilt instance has none of them.
 */
@AndroidEntryPoint
class LeaveChallengeDialog(
    val onCreateDialogTracking: (() -> Unit)? = null,
    val actionOnClickListener: (() -> Unit)? = null,
    val onBackOnClickListener: (() -> Unit)? = null
) : Hilt_LeaveChallengeDialog() {

    private var binding: DialogLeaveChallengeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLeaveChallengeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system rebuilds the sheet without its callbacks (rotation, process restore), so that
        // one dismisses itself.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        val mContext = view.context
        // The tracking callback runs on each fresh display, before the click listeners are
        // attached, and is skipped on the restored path above.
        onCreateDialogTracking?.invoke()
        binding?.apply {
            // The title is set from a string resource here rather than taken from the layout.
            tvDialogTitle.text = mContext.getString(R.string.leave_challenge_title)
            btnAction.setOnClickListener {
                dismissAllowingStateLoss()
                // The confirm callback runs after the sheet has been dismissed.
                actionOnClickListener?.invoke()
            }
            btnGoBack.setOnClickListener {
                // This dismissal triggers onDismiss, which invokes onBackOnClickListener once.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behavior is configured once the dialog is shown, which is when the
        // design_bottom_sheet container can be found.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.skipCollapsed = true
                // The sheet opens at full height, and because the collapsed state is skipped,
                // dragging it down hides it.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for each dismissal of this fragment, after the base class has handled it.
        onBackOnClickListener?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from referencing views that have been
        // destroyed.
        binding = null
    }
}
