/*
 * A no-argument factory that returns a new BenefitsAdapter on each call.
 */
package com.galralia.calories.ui.home

import com.galralia.calories.ui.home.adapter.BenefitsAdapter

internal object BenefitsAdapterProvider : () -> BenefitsAdapter {
    override fun invoke(): BenefitsAdapter {
        return BenefitsAdapter()
    }
}
