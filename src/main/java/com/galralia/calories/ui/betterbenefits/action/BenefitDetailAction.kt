/*
 * Sealed states for the benefit detail screen. A when over them can be exhaustive. Empty is a
 * singleton, error states carry a message, and loading or success states carry nullable view data.
 */
package com.galralia.calories.ui.betterbenefits.action

import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData

sealed class BenefitDetailAction {
    object Empty : BenefitDetailAction()
    class ShowErrorView(val error: String) :
        BenefitDetailAction()

    class ShowLoadingErrorView(val error: String) :
        BenefitDetailAction()

    class ShowLoadingView(val data: BenefitDetailViewData?) :
        BenefitDetailAction()

    class ShowSuccessView(val data: BenefitDetailViewData?) :
        BenefitDetailAction()
}
