/*
 * Bottom sheet whose single button runs an optional callback set by the caller and then closes the
 * sheet.
 */
package com.galralia.calories.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galralia.calories.databinding.DialogBtfSurveyBinding
import com.galralia.calories.designsystem.view.bottomsheet.BTFBaseBottomSheetDialogFragment

class BTFSurveyDialogFragment : BTFBaseBottomSheetDialogFragment<DialogBtfSurveyBinding>() {
    var onSurveyBtnClickListener: (() -> Unit)? = null

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogBtfSurveyBinding =
        DialogBtfSurveyBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.btnSurveyDialog.setOnClickListener {
            onSurveyBtnClickListener?.invoke()
            // Allowing state loss lets the click close the sheet even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback releases whatever the caller captured in it once the fragment is
        // gone.
        onSurveyBtnClickListener = null
    }
}
