/*
 * Shows a bottom sheet with an optional image, title, description, close icon and one action
 * button, filled from a UISimpleOneAction model. newInstance stores the model and the listener in
 * the fragment's fields. The base class then inflates the layout through setBinding and calls
 * initView, which binds the texts and wires the button. Pressing the button calls
 * onClickMainButton and then closes the sheet, and onClick can swap the listener at any point
 * before that.
 */
package com.galralia.calories.designsystem.view.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.galralia.calories.designsystem.databinding.FragmentBtfSimpleOneActionDialogBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.visible

class BTFSimpleOneActionDialog :
    BTFBaseBottomSheetDialogFragment<FragmentBtfSimpleOneActionDialogBinding>() {

    /**
     * Only newInstance sets this, so a fragment built any other way, such as one the system
     * re-creates with the no-argument constructor, has it unset.
     */
    private lateinit var uiSimpleBottomSheetDialog: UISimpleBottomSheetDialog
    private lateinit var onClickListener: OnClickSimpleBottomSheetDialog

    companion object {
        @JvmStatic
        fun newInstance(
            uiSimpleBottomSheetDialog: UISimpleBottomSheetDialog,
            onClickListener: OnClickSimpleBottomSheetDialog
        ): BTFSimpleOneActionDialog {
            val dialog =
                BTFSimpleOneActionDialog()
            dialog.uiSimpleBottomSheetDialog = uiSimpleBottomSheetDialog
            dialog.onClickListener = onClickListener
            return dialog
        }
    }

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =
        FragmentBtfSimpleOneActionDialogBinding.inflate(
            inflater,
            container,
            false
        )

    override fun initView() {
        // Closes the sheet instead of reading an unset lateinit field, which would throw.
        if (!::uiSimpleBottomSheetDialog.isInitialized) {
            dismiss()
            return
        }
        (uiSimpleBottomSheetDialog as? UISimpleBottomSheetDialog.UISimpleOneAction)?.let { uiSimpleOneActionBottomSheetDialog ->
            showImage(uiSimpleOneActionBottomSheetDialog.image)
            toggleIconClose(uiSimpleOneActionBottomSheetDialog.hasCloseButton)
            setText(
                title = uiSimpleOneActionBottomSheetDialog.title,
                description = uiSimpleOneActionBottomSheetDialog.description,
                titleButton = uiSimpleOneActionBottomSheetDialog.textButton
            )
        }

        // This listener is attached for every model subtype. It runs the callback first and closes
        // the sheet after.
        binding.tooltipDialogButtonAction.setOnClickListener {
            onClickListener.onClickMainButton()
            dismiss()
        }
    }

    private fun toggleIconClose(hasCloseButton: Boolean) {
        // gone takes the icon out of the layout, so the views around it reclaim its space.
        if (hasCloseButton) {
            binding.ivCloseDialog.visible()
        } else {
            binding.ivCloseDialog.gone()
        }
    }

    private fun showImage(image: Int?) {
        // A null image leaves the image view as it was inflated. A resource id is loaded through
        // AppCompatResources with the view's own context.
        image?.let {
            binding.tooltipDialogImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    binding.tooltipDialogImage.context,
                    image
                )
            )
            binding.tooltipDialogImage.visible()
        }
    }

    private fun setText(
        title: String,
        description: String,
        titleButton: String
    ) {
        binding.apply {
            // Each empty string hides its view. For example, an empty description with a non-empty
            // title shows only the title above the button.
            if (title.isEmpty()) {
                tooltipDialogTitle.gone()
            } else {
                tooltipDialogTitle.text = title
            }
            if (description.isEmpty()) {
                tooltipDialogDescription.gone()
            } else {
                tooltipDialogDescription.text = description
            }
            // The button uses invisible rather than gone, so it keeps its space in the layout
            // while hidden.
            if (titleButton.isEmpty()) {
                tooltipDialogButtonAction.invisible()
            } else {
                tooltipDialogButtonAction.text = titleButton
            }
        }
    }

    /**
     * Replaces the listener set by newInstance. The button reads the field when it is clicked, so
     * a later call still takes effect.
     */
    fun onClick(onClickListenerListener: OnClickSimpleBottomSheetDialog) {
        this.onClickListener = onClickListenerListener
    }
}
