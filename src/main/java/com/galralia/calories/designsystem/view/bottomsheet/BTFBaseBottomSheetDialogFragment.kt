/*
 * Base bottom sheet fragment that hands view creation to subclasses through setBinding and
 * initView, and opens fully expanded. onCreateView stores the binding returned by setBinding and
 * returns its root; onViewCreated then calls initView, so subclasses may use binding there. The
 * dialog skips the collapsed state when shown, and getTheme applies a transparent bottom sheet
 * theme.
 */
package com.galralia.calories.designsystem.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BTFBaseBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException. It
     * is not cleared when the view is destroyed, so it keeps the last inflated view.
     */
    protected lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = setBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    abstract fun setBinding(inflater: LayoutInflater, container: ViewGroup?): T
    protected abstract fun initView()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            val behavior = com.google.android.material.R.id.design_bottom_sheet
            bottomSheetDialog.findViewById<FrameLayout>(behavior)?.let { frameLayout ->
                val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }

    override fun getTheme(): Int {
        return com.galralia.calories.designsystem.R.style.AppBottomSheetDialogThemeTransparent
    }
}
