/*
 * Shows a bottom sheet with a title, subtitle, body, image and one button, filled from a
 * UIOverlapping model. newInstance stores the model and the click listener. initView then binds
 * every view and wires the two clicks, and each click notifies the listener and closes the sheet.
 */
package com.galralia.calories.designsystem.view.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.galralia.calories.designsystem.databinding.FragmentBtfOverlappingDialogBinding

class BTFSimpleOneActionWithImageDialog :
    BTFBaseBottomSheetDialogFragment<FragmentBtfOverlappingDialogBinding>() {
    /**
     * This is nullable, so a click with no listener still closes the sheet.
     */
    private var onClickDialog: OnClickDialog? = null

    private lateinit var uiOverlappingDialog: UIOverlappingBottomSheetDialog

    companion object {
        @JvmStatic
        fun newInstance(
            uiOverlappingDialog: UIOverlappingBottomSheetDialog,
            onClickDialog: OnClickDialog
        ): BTFSimpleOneActionWithImageDialog {
            val dialog =
                BTFSimpleOneActionWithImageDialog()
            dialog.uiOverlappingDialog = uiOverlappingDialog
            dialog.onClickDialog = onClickDialog
            return dialog
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBtfOverlappingDialogBinding.inflate(inflater, container, false)

    override fun initView() {
        // Closes the sheet when the model was never set, because reading the lateinit field would
        // throw.
        if (!::uiOverlappingDialog.isInitialized) {
            dismiss()
            return
        }
        (uiOverlappingDialog as? UIOverlappingBottomSheetDialog.UIOverlapping)?.let { uiOverlapping ->
            binding.title.text = uiOverlapping.title
            binding.subtitle.text = uiOverlapping.subtitle
            binding.body.text = uiOverlapping.body
            binding.body.setOnClickListener {
                // The body's listener is always attached, but a tap does nothing unless the model
                // marks the body as clickable.
                if (uiOverlapping.isBodyClickable) {
                    onClickDialog?.onClickTextBody()
                    dismiss()
                }
            }

            // Here the image id is required and always loaded, with no null check.
            binding.image.setImageDrawable(
                AppCompatResources.getDrawable(
                    binding.image.context,
                    uiOverlapping.image
                )
            )
            binding.btnDialog.text = uiOverlapping.buttonName
            binding.btnDialog.setOnClickListener {
                onClickDialog?.onClickButton()
                dismiss()
            }
        }
    }
}
