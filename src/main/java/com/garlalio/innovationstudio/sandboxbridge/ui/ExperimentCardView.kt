package com.garlalio.innovationstudio.sandboxbridge.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.garlalio.innovationstudio.sandboxbridge.R

/**
 * The card of an experiment: icon, title and alert (iv_icon, tv_title, tv_alert), filled by
 * SandboxBridge.showAvailableExperiments. It stays hidden until an experiment shows it.
 */
class ExperimentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.sandbox_experiment_card, this, true)
    }
}
