/*
 * Shows a bottom sheet that opens fully expanded and offers an action button and a close icon,
 * both of which dismiss the sheet and call the optional callback passed in the constructor. The
 * view binding lives only from onCreateView to onDestroyView. onDismiss also calls the callback,
 * so it runs on every dismissal, whether by button, back press or swipe.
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
import com.galralia.calories.databinding.DialogUnlockedChallengeBinding
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnlockedChallengeDialog(
    val onBackOnClickListener: (() -> Unit)? = null
) : Hilt_UnlockedChallengeDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * after it is torn down.
     */
    private var binding: DialogUnlockedChallengeBinding? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUnlockedChallengeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            btnAction.setOnClickListener {
                // dismissAllowingStateLoss still dismisses if the click arrives after the state
                // has been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
                onBackOnClickListener?.invoke()
            }

            ivCloseDialog.setOnClickListener {
                dismissAllowingStateLoss()
                onBackOnClickListener?.invoke()
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This cast holds only if the superclass builds a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up in the show listener because it is found only once the
        // dialog is shown.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // With skipCollapsed and STATE_EXPANDED, the sheet opens at full height, and
                // dragging it down hides it instead of stopping at the peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Dismissal from any source reaches here, including the button paths above.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onBackOnClickListener?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
