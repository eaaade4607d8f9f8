/*
 * Holds challenge-creation state as plain mutable fields with no observers, where null means not
 * yet set; values change only when callers assign them.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation

import androidx.lifecycle.ViewModel
import com.galralia.calories.data.model.body.GenericBodyRequest
import javax.inject.Inject

class CreateChallengeViewModel @Inject constructor() : ViewModel() {

    var request: GenericBodyRequest? = null

    var challengeTitle: String? = null
    var startDate: String? = null
    var endDate: String? = null

    var goal: Int? = null
    var selectedMetric: String? = null
    var selectedMetricTitle: String? = null
    var imageUrl: String? = null
    var challengeId: Int? = null
    /**
     * Long, matching CampaignItem.campaignId, while challengeId is an Int.
     */
    var campaignId : Long ? = null
    var challengeDescription: String? = null
    var isActive: Boolean? = null
    var isEdit: Boolean? = null
    var isDismiss: Boolean? = null
}
