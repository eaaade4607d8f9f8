/*
 * Shows a dialog with a title, a description and up to two text buttons, built on BTFDialog. The
 * binding is a property initializer, which runs before the init block, so setContentView already
 * has a root view. The init block also stores the activity as owner, which lets the onCreate check
 * pass. Callers then set texts and listeners in any order, and each setter writes straight into
 * the bound views.
 */
package com.galralia.calories.designsystem.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.designsystem.databinding.DialogBtfSimpleBinding
import com.galralia.calories.designsystem.extension.visible

class BTFSimpleDialog(
    activity: FragmentActivity
) : BTFDialog(activity) {

    private var binding = DialogBtfSimpleBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        ownerActivity = activity
    }

    // Without an owner activity the dialog can't be shown, so it is dismissed.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ownerActivity == null) {
            dismiss()
        }
    }

    override fun setTitle(textId: Int) {
        binding.tvTitle.setText(textId)
        super.setTitle(textId)
    }

    fun setDescription(textId: Int) {
        binding.tvDescription.setText(textId)
    }

    fun setOnClickPositiveButton(textId: Int, listener: () -> Unit) {
        setOnClickButton(binding.bPositive, textId, listener)
    }

    fun setOnClickNegativeButton(textId: Int, listener: () -> Unit) {
        setOnClickButton(binding.bNegative, textId, listener)
    }

    /**
     * Both button setters use this, and a button is made visible only here. The click runs the
     * callback without dismissing the dialog, so callers dismiss it themselves if needed. Calling
     * a setter again replaces the button's text and listener.
     */
    private fun setOnClickButton(button: Button, textId: Int, listener: () -> Unit) {
        button.setText(textId)
        button.visible()
        button.setOnClickListener {
            listener()
        }
    }
}
