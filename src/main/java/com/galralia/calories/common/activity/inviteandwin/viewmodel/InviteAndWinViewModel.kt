/*
 * Loads referral data through the repository and exposes it, plus a formatted coin count, as
 * LiveData for observers. Formatting is a separate call, so the coin text changes only when a
 * caller passes data to setFormattedBetterCoins.
 */
package com.galralia.calories.common.activity.inviteandwin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.betterme.BetterMeRepository
import com.galralia.calories.utils.LegacyFormatUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class InviteAndWinViewModel @Inject constructor(
    private val repository: BetterMeRepository,
) : ViewModel() {

    var urlToShare: String? = null

    private val _referredLiveData = MutableLiveData<Resource<ReferredViewData>>()
    val referredLiveData: LiveData<Resource<ReferredViewData>> = _referredLiveData

    private val _formattedBetterCoins = MutableLiveData<String>()
    val formattedBetterCoins: LiveData<String> = _formattedBetterCoins

    fun getReferred(request: GenericBodyRequest) {
        viewModelScope.launch {
            // Each value the repository flow emits replaces the previous one. Collection runs in
            // viewModelScope on the main dispatcher, so assigning value directly is allowed and
            // collection stops when the ViewModel is cleared.
            repository.getReferred(request)
                .collect { data ->
                    _referredLiveData.value = data
                }
        }
    }

    fun setFormattedBetterCoins(data: ReferredViewData?) {
        // A null data or null coin count posts null rather than skipping the update, which clears
        // any earlier text.
        _formattedBetterCoins.value = data?.amountBetterCoins?.let {
            LegacyFormatUtils.getGlobalNumberFormat(it, "bettercoins_available")
        }
    }
}
