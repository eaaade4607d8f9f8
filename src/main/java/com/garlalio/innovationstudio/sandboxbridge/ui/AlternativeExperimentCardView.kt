package com.garlalio.innovationstudio.sandboxbridge.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.garlalio.innovationstudio.sandboxbridge.R

/**
 * The new design of an experiment's card: title, alert, subtitle and illustration (tv_title,
 * tv_alert, tv_subtitle, iv_illustration), filled by SandboxBridge.showAvailableExperiments. It
 * stays hidden until an experiment shows it.
 */
class AlternativeExperimentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.sandbox_alternative_experiment_card, this, true)
    }
}
