/*
 * Shows the share-permission error layout as a dialog fragment. It sits at the bottom of the
 * window on a transparent background and is closed only through its close icon.
 */
package com.galralia.calories.ui.myactivity.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galralia.calories.databinding.DialogErrorSharePermissionsBinding
import com.galralia.calories.designsystem.extension.getColorCompat

class ErrorPermissionDialog : DialogFragment() {

    private var binding: DialogErrorSharePermissionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreate(savedInstanceState)
        if (binding == null)
            binding = DialogErrorSharePermissionsBinding.inflate(layoutInflater)
        binding?.let {
            it.ivCloseDialog?.setOnClickListener {
                dismiss()
            }
        }
        // The dialog already exists when onCreateView runs, so its window can be styled here. A
        // transparent background lets the layout's own shape replace the default dialog frame.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(resources.getColorCompat(android.R.color.transparent)))
        }

        dialog?.window?.setGravity(Gravity.BOTTOM)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        this.binding = null
    }

}
