/*
 * Loads the benefits list for the current user. In init, a coroutine collects user data from the
 * repository into a shared GenericBodyRequest. getBetterBenefits then reuses that request to query
 * the repository and post each Resource to benefitsLiveData. getBetterBenefits therefore needs the
 * init coroutine to have assigned request first.
 */
package com.galralia.calories.ui.betterbenefits.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.betterbenefits.BetterBenefitsRepository
import com.galralia.calories.ui.betterbenefits.model.BetterBenefitsViewData
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData
import com.galralia.calories.ui.betterbenefits.model.ResponseStoreViewData
import javax.inject.Inject
import kotlinx.coroutines.launch

class BetterBenefitsViewModel @Inject constructor(
    private val repository: BetterBenefitsRepository
) : ViewModel() {
    private val _benefitsLiveData = MutableLiveData<Resource<BetterBenefitsViewData>>()
    val benefitsLiveData: LiveData<Resource<BetterBenefitsViewData>>
        get() = _benefitsLiveData

    private val _listServicesInsuredLiveData = MutableLiveData<ListServicesInsuredViewData>()
    val listServicesInsuredLiveData: MutableLiveData<ListServicesInsuredViewData>
        get() = _listServicesInsuredLiveData


    private val _betterStoreLiveData = MutableLiveData<ResponseStoreViewData>()
    val betterStoreLiveData: MutableLiveData<ResponseStoreViewData>
        get() = _betterStoreLiveData
    var scrollXPosition = 0
    var lastSelected = 1
    /**
     * Assigned only inside the init collector. Reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: GenericBodyRequest

    init {
        viewModelScope.launch {
            repository.getUserDataForRequest().collect {
                // Each emission replaces the request with a new object, which drops any name or
                // args set on the previous one.
                request = GenericBodyRequest(
                    id = it.athleteId,
                    session = it.userSession
                )
            }
        }
    }


    fun getBetterBenefits() {
        // Changes the shared request in place, setting the call name and clearing args before the
        // fetch.
        request.name = "list_services_insured"
        request.args = emptyMap()
        viewModelScope.launch {
            repository.getBetterBenefits(request).collect {
                // Every emitted Resource, including loading and error states, is posted unchanged
                // for the observer to interpret.
                _benefitsLiveData.value = it
            }
        }

    }
}
