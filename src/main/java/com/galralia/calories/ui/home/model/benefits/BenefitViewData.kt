/*
 * One benefit entry with its identifiers, insured plan, icon and display colours, plus a check for
 * whether a reward icon applies.
 */
package com.galralia.calories.ui.home.model.benefits

import com.galralia.calories.utils.StaticVars

data class BenefitViewData(
    val serviceId : Int,
    val name : String,
    val providerCode : String,
    val code : String,
    val insuredPlan : Long,
    val providerByService : Int,
    val icon : String,
    val backgroundColor : String,
    val textColor : String,
) {
    /**
     * True only when providerByService is in the StaticVars coin-reward set; serviceId is not
     * checked.
     */
    fun mustShowRewardIcon() : Boolean{
        return StaticVars.SERVICE_BY_PROVIDERS_THAT_REWARDS_WITH_COINS.contains(providerByService)
    }
}
