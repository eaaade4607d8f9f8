/*
 * Fetches the user's level progress through the repository and publishes every emitted Resource to
 * an observable LiveData. A caller must set request before calling getMyProgress. The call keeps
 * the session and id from request but always sends the fixed name get_my_level_progress.
 */
package com.galralia.calories.ui.betterme.myprogress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.common.activity.levelup.LevelUpType
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.betterme.BetterMeRepository
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class MyProgressDetailViewModel @Inject constructor(
    private val repository: BetterMeRepository
)  : ViewModel(){

    var request : GenericBodyRequest? = null
    private val _responseMyProgressViewData = MutableLiveData<Resource<ResponseMyProgressViewData>>()
    val responseMyProgressViewData : LiveData<Resource<ResponseMyProgressViewData>>
        get() = _responseMyProgressViewData

    fun getMyProgress(){
        viewModelScope.launch {
            // When request is null the coroutine ends without any call, and the LiveData keeps its
            // previous value.
            request?.let{req->
                repository.getMyProgress(
                      GenericBodyRequest(
                          session = req.session,
                          name = "get_my_level_progress",
                          id = req.id
                      )
                ).collect{
                    // Each value the flow emits replaces the last one, so observers see the
                    // results in order.
                    _responseMyProgressViewData.value = it
                }
            }
        }

    }

    /**
     * Only delegates to LevelUpType.find with the level code.
     */
    fun checkCurrentLevel(code: String): LevelUpType = LevelUpType.find(code)

}
