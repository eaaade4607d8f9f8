/*
 * Requests medals from the repository and republishes each emitted Resource through LiveData for
 * observers. Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.galralia.calories.ui.betterme.mymedals.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.betterme.BetterMeRepository
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class MyMedalsViewModel @Inject constructor(repository: BetterMeRepository) : ViewModel() {

    private val _responseMyMedalsViewData = MutableLiveData<Resource<ResponseMyMedalsViewData>>()
    val responseMyMedalsViewData : LiveData<Resource<ResponseMyMedalsViewData>> = _responseMyMedalsViewData

    private val repository : BetterMeRepository = repository
    fun getMyMedals(data: GenericBodyRequest?) {
        // A null request starts nothing and leaves the last published value unchanged.
        data?.let {
            // Each call launches its own collector, so overlapping calls can interleave their
            // emissions.
            viewModelScope.launch {
                repository.getMyMedals(data).collect{
                    _responseMyMedalsViewData.value = it
                }

            }
        }

    }
}
