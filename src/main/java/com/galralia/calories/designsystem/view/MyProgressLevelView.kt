/*
 * ConstraintLayout that inflates its progress-level layout into itself on construction and exposes
 * the binding publicly; it sets no content, so callers fill the child views through binding.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galralia.calories.designsystem.databinding.ViewItemProgressLevelBinding

class MyProgressLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var binding: ViewItemProgressLevelBinding? = null

    init {
        binding = ViewItemProgressLevelBinding.inflate(LayoutInflater.from(context), this, true)
    }


}
