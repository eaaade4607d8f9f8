/*
 * Shows a bottom sheet with terms and conditions or a privacy policy, built from a
 * UIInformativeDialog model that newInstance stores on the fragment. setBinding inflates the
 * layout, and initView fills the title, body and button text according to the model's subtype,
 * hiding the subtitle when it is not wanted. The close button runs the model's optional dismiss
 * callback and then closes the sheet.
 */
package com.galralia.calories.designsystem.view.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galralia.calories.designsystem.Utils
import com.galralia.calories.designsystem.databinding.FragmentBtfInformativeDialogBinding
import com.galralia.calories.designsystem.extension.gone
import kotlin.jvm.JvmStatic

class BTFInformativeDialog : BTFBaseBottomSheetDialogFragment<FragmentBtfInformativeDialogBinding>() {

    /**
     * Set only by newInstance; a dialog built any other way, such as one recreated by the system,
     * has no model and is dismissed by initView.
     */
    private lateinit var uiInformativeDialog: UIInformativeDialog

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentBtfInformativeDialogBinding =
        FragmentBtfInformativeDialogBinding.inflate(inflater, container, false)

    override fun initView() {
        // Reading an unset lateinit property would throw, so a sheet without a model closes itself
        // instead of crashing.
        if (!::uiInformativeDialog.isInitialized) {
            dismiss()
            return
        }
        with(binding) {
            when (uiInformativeDialog) {
                is UIInformativeDialog.UITermAndConditions -> {
                    // A lateinit var member cannot be smart-cast, so the subtype is cast
                    // explicitly to reach subTitle.
                    val uiTermsAndConditions =
                        uiInformativeDialog as UIInformativeDialog.UITermAndConditions
                    textTitle.text = uiInformativeDialog.title
                    // An empty subtitle, such as "", hides the view; any other text is shown.
                    if (uiTermsAndConditions.subTitle.isEmpty()) {
                        textSubTitle.gone()
                    } else {
                        textSubTitle.text = uiTermsAndConditions.subTitle
                    }
                    textBody.text = Utils.processHtml(uiInformativeDialog.body)
                    btnCloseDialog.text = uiInformativeDialog.textButton
                    // The callback runs before dismiss; when it is null the sheet just closes.
                    binding.btnCloseDialog.setOnClickListener {
                        uiInformativeDialog.onDismissClickListener?.invoke()
                        dismiss()
                    }
                }

                is UIInformativeDialog.UIPrivacyPolicy -> {
                    textTitle.text = uiInformativeDialog.title
                    // Privacy policies never show a subtitle.
                    textSubTitle.gone()
                    textBody.text = Utils.processHtml(uiInformativeDialog.body)
                    btnCloseDialog.text = uiInformativeDialog.textButton
                    binding.btnCloseDialog.setOnClickListener {
                        uiInformativeDialog.onDismissClickListener?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Lets Java callers use BTFInformativeDialog.newInstance without the Companion qualifier.
         */
        @JvmStatic
        fun newInstance(
            uiInformativeDialog: UIInformativeDialog,
        ): BTFInformativeDialog {
            return BTFInformativeDialog().apply {
                this.uiInformativeDialog = uiInformativeDialog
            }
        }
    }
}
