/*
 * Models the two row kinds of the metric list; because the class is sealed, the adapter's when
 * expressions cover both kinds without an else branch.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SelectMetricRecyclerViewItem {
    class TitleMetricItem(
        @StringRes val nameResource: Int,
        @DrawableRes val iconResource: Int
    ) : SelectMetricRecyclerViewItem()

    class MetricItem(
        val metricType: String,
        val metricTitle: String,
        val hasExclusiveCampaign: Boolean,
        val isSelected: Boolean = false
    ) : SelectMetricRecyclerViewItem()
}
