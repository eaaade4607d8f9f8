/*
 * Declares the benefits data source as three flow-returning calls: user preferences, the benefit
 * list and one benefit's detail.
 */
package com.galralia.calories.repository.betterbenefits

import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.BetterBenefitsViewData

import kotlinx.coroutines.flow.Flow

interface BetterBenefitsRepository {

    /**
     * Emits plain UserPreferences, without the Resource wrapper that the other two calls use.
     */
    fun getUserDataForRequest(): Flow<UserPreferences>
    fun getBetterBenefits(request: GenericBodyRequest): Flow<Resource<BetterBenefitsViewData>>
    /**
     * Besides the request body, this call needs three string identifiers for the chosen benefit.
     */
    fun getBenefitDetail(request: GenericBodyRequest, id: String,
        insuredPlanId: String,
        providerServiceId: String
    ): Flow<Resource<BenefitDetailViewData>>

}
