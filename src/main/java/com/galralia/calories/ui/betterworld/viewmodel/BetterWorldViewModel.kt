/*
 * Holds three LiveData streams: a fetched URL, a fetched profile for the toolbar, and a carousel
 * item list built locally. The init block collects user data from the repository and replaces the
 * shared request with the new id and session on each emission. getUrlBetterWorld and
 * getProfileToolbar each write name and args on that same request before passing it to the
 * repository, then forward every emitted Resource to their LiveData.
 */
package com.galralia.calories.ui.betterworld.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.common.model.ToolbarViewData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.betterworld.BetterWorldRepository
import com.galralia.calories.ui.betterworld.model.BetterWorldUrlViewData
import com.galralia.calories.utils.empty
import javax.inject.Inject
import kotlinx.coroutines.launch

class BetterWorldViewModel @Inject constructor(
    private val repository: BetterWorldRepository
)  : ViewModel() {

    private val _betterWorldUrl = MutableLiveData<Resource<BetterWorldUrlViewData>>()
    val betterWorldUrl:LiveData<Resource<BetterWorldUrlViewData>> get()= _betterWorldUrl

    private val _betterWorldToolbar = MutableLiveData<Resource<ToolbarViewData>>()
    val betterWorldToolbar:LiveData<Resource<ToolbarViewData>> get()= _betterWorldToolbar

    private val _betterWorldItem = MutableLiveData<Resource<List<String>>>()
    val betterWorldItem:LiveData<Resource<List<String>>> get()= _betterWorldItem

    /**
     * Assigned only inside the init collector; reading it before the first emission throws
     * UninitializedPropertyAccessException, so the fetch methods need user data to have arrived
     * first.
     */
    lateinit var request: GenericBodyRequest

    init {
        viewModelScope.launch {
            repository.getUserDataForRequest().collect { data ->
                request = GenericBodyRequest(
                    id = data.athleteId,
                    session = data.userSession
                )
            }
        }
    }

    fun getUrlBetterWorld(){
        // Writes into the shared request object, which getProfileToolbar also rewrites with its
        // own name and args.
        request.name = "get_better_heroes_url"
        request.args = emptyMap()

        viewModelScope.launch {
            repository.getBetterWorldUrl(request).collect{
                // Each Resource the flow emits is set in order, so observers see every state the
                // repository produces.
                _betterWorldUrl.value = it
            }
        }
    }

    fun getProfileToolbar(){
        request.name = "get_only_profile"
        request.args = emptyMap()

        viewModelScope.launch {
            repository.getProfile(request).collect{
                _betterWorldToolbar.value = it
            }
        }
    }

    fun getItemsCarrousel(hasUrl:Boolean,url:String, showBetterHeroes:Boolean){
        // The list always begins with the String.empty() entry and gets url as a second entry only
        // when all three conditions hold; true, "x", true gives two items, while any false gives
        // one.
        val items = mutableListOf(String.empty())
        if (hasUrl && url.isNotEmpty() && showBetterHeroes){
            items.add(url)
        }
        // postValue lets this method be called from any thread, and the list reaches observers
        // later on the main thread.
        _betterWorldItem.postValue(Resource.Success(items))
    }
}
