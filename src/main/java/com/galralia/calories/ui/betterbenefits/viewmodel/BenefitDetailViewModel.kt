/*
 * Fetches the detail of one partner benefit through BetterBenefitsRepository and turns each
 * emitted Resource into a BenefitDetailAction on a state flow. getPartnerDetail starts a coroutine
 * in viewModelScope, collects the repository flow and overwrites action on every emission, so
 * observers see the latest state.
 */
package com.galralia.calories.ui.betterbenefits.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.betterbenefits.BetterBenefitsRepository
import com.galralia.calories.ui.betterbenefits.action.BenefitDetailAction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BenefitDetailViewModel @Inject constructor(
    private val repository: BetterBenefitsRepository,
) : ViewModel() {

    /**
     * Starts as Empty. As a StateFlow it keeps only the latest action and does not re-emit a value
     * equal to the current one.
     */
    val action: MutableStateFlow<BenefitDetailAction> =
        MutableStateFlow(BenefitDetailAction.Empty)

    fun getPartnerDetail(
        request: GenericBodyRequest?,
        partnerId: String,
        partnerInsuredPlanId: Long,
        partnerProviderServiceId: Long,
    ) {
        // A null request does nothing: no coroutine starts and action keeps its previous value.
        request?.let {
            viewModelScope.launch {
                // The two Long IDs are passed to the repository as their decimal strings, for
                // example 42L becomes "42".
                repository.getBenefitDetail(
                    it,
                    partnerId,
                    partnerInsuredPlanId.toString(),
                    partnerProviderServiceId.toString()
                ).collect {
                    when (it) {
                        is Resource.Success -> {
                            if (it.data != null)
                                action.value = BenefitDetailAction.ShowSuccessView(it.data)
                            else
                                action.value = BenefitDetailAction.ShowErrorView("Data null")
                        }

                        is Resource.Loading -> {
                            // Loading that carries data shows the loading view with that data.
                            // Loading without data is reported as a loading error.
                            if (it.data != null)
                                action.value = BenefitDetailAction.ShowLoadingView(it.data)
                            else
                                action.value = BenefitDetailAction.ShowLoadingErrorView("Data null")
                        }
                        is Resource.Error -> {
                            // The view receives the error only as the text of
                            // errorTypeData.toString().
                            action.value = BenefitDetailAction.ShowErrorView(it.errorTypeData.toString())
                        }
                    }
                }
            }
        }


    }
}
