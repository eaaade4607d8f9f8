/*
 * Shows a Material bottom sheet with camera and gallery rows. The sheet is built in three steps:
 * onCreateView inflates the view binding, onCreateDialog adjusts the dialog's sheet behaviour when
 * it is shown, and onViewCreated wires the rows. Each row hands one of the companion strings to
 * the optional listener and then dismisses the sheet. The binding is released in onDestroyView.
 */
package com.galralia.calories.ui.myactivity.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galralia.calories.R
import com.galralia.calories.databinding.BtfDialogFragmentGenericOptionsBinding
import com.galralia.calories.ui.betterme.fragment.BetterMeFragment
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that offers camera or gallery. The chosen source string goes to the listener, then
 * the sheet closes. One rebuilt by the system has no listener and closes.
 */
class BTFGenericActivityBottomSheetDialog(eventDispatcher: EventDispatcher? = null, private val bottomSheetDialogClickListener: BottomSheetDialogClickListener? = null) : BottomSheetDialogFragment() {
    var mProfileBfInstance: BetterMeFragment? = null
    var mEventDispatcher: EventDispatcher? = eventDispatcher

    var mLlContentOptionsChooseImage: LinearLayout? = null
    private var binding: BtfDialogFragmentGenericOptionsBinding? = null

    /**
     * These two strings are the only values createInstanceOfProfile ever passes to the listener.
     */
    companion object {
        val PERMISSION_CAMERA = "camera"
        val PERMISSION_GALLERY = "gallery"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreate(savedInstanceState)

        // onDestroyView clears the binding, so each new view inflates a fresh layout here.
        if (binding == null)
            binding = BtfDialogFragmentGenericOptionsBinding.inflate(layoutInflater)

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Open the sheet fully expanded and skip the collapsed state
        dialog.setOnShowListener {
            // The sheet's container is looked up inside the show listener. If it is not found, the
            // dialog keeps its default peek behaviour.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // the peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet rebuilt from saved state gets its constructor arguments from the no-argument
        // path, so its listener is null. It is dismissed before any rows are wired.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        binding?.let {
            it.llContentImageOptions?.visibility = View.VISIBLE

            it.tvCamera?.setOnClickListener {
                createInstanceOfProfile(PERMISSION_CAMERA)
            }
            it.tvGallery?.setOnClickListener {
                createInstanceOfProfile(PERMISSION_GALLERY)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun createInstanceOfProfile(permission: String) {
        // With a null listener the choice is dropped, but the sheet still closes.
        bottomSheetDialogClickListener?.bottomSheetDialogClickListener(permission)
        dismiss()
    }

}
