/*
 * Backs the challenge customize screen by fetching the available challenge images and the
 * challenge's current image and description through the repository, and by holding the image list
 * the screen shows. Both fetch methods overwrite the name and args of the caller's request object
 * and collect the repository result in viewModelScope, so collection stops when the ViewModel is
 * cleared. The image list is kept twice, as recyclerViewItems for observers and as
 * currentRecyclerItems for selection changes, and both refer to the same item objects.
 * setChallengeImageViewItem must run before modifySelectedRecyclerItems, otherwise nothing can be
 * selected and -1 comes back.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.designsystem.extension.isNotNullOrEmpty
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.adapter.ChallengeImageViewItem
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.CustomizeValidationManager
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseChallengeImagesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCurrentChallengeImageViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChallengeCustomizeViewModel @Inject constructor(
  private val repository: BetterTogetherRepository
) : ViewModel() {

  /**
   * Set on every selection call, even when the url matches no listed item.
   */
  var selectedImageUrl: String? = null
  var currentDescription: String? = null
  /**
   * Same list instance that is posted to recyclerViewItems; selection flags are changed in place
   * on its items.
   */
  var currentRecyclerItems: List<ChallengeImageViewItem>? = null

  private val _fieldValidation = MutableLiveData<CustomizeValidationManager>()
  val fieldValidation
    get() = _fieldValidation as LiveData<CustomizeValidationManager>

  fun setFieldValidation(customizeValidationManager: CustomizeValidationManager) {
    _fieldValidation.value = customizeValidationManager
  }

  private val _cloudCurrentImageUrl = MutableLiveData<String>()
  val cloudCurrentImageUrl
    get() = _cloudCurrentImageUrl as LiveData<String>

  private val _cloudCurrentDescription = MutableLiveData<String>()
  val cloudCurrentDescription
    get() = _cloudCurrentDescription as LiveData<String>

  private val _responseChallengeImagesViewData =
    MutableLiveData<Resource<ResponseChallengeImagesViewData>>()
  val responseChallengeImagesViewData
    get() = _responseChallengeImagesViewData as LiveData<Resource<ResponseChallengeImagesViewData>>

  /**
   * Each call starts a new collection, and an earlier one keeps running and can still post results
   * unless it has finished.
   */
  fun getCustomizeChallengeInfo(request: GenericBodyRequest, challengeMetric: String) {
    request.name = "get_challenge_images"
    request.args = mapOf(ARGS_REQUEST_CHALLENGE_METRIC to challengeMetric)
    viewModelScope.launch {
      repository.getChallengeImages(request).collect {
        _responseChallengeImagesViewData.value = it
      }
    }
  }

  fun getCurrentChallengeImage(
    request: GenericBodyRequest,
    challengeId: Int,
    challengeMetric: String
  ) {
    request.name = "get_current_challenge_image"
    request.args = mapOf(
      ARGS_REQUEST_CHALLENGE_METRIC to challengeMetric,
      ARGS_REQUEST_CHALLENGE_ID to challengeId
    )
    viewModelScope.launch {
      repository.getCurrentChallengeImage(request).collect {
        // A null or empty image or description leaves the value posted before unchanged, so the
        // two fields update independently of each other.
        it.data?.currentImage?.let { currentImage ->
          if (currentImage.isNotNullOrEmpty()) {
            _cloudCurrentImageUrl.value = currentImage
          }
        }
        it.data?.currentDescription?.let { currentDescription ->
          if (currentDescription.isNotNullOrEmpty()) {
            _cloudCurrentDescription.value = currentDescription
          }
        }
      }
    }
  }

  private val _recyclerViewItems = MutableLiveData<List<ChallengeImageViewItem>>()
  val recyclerViewItems
    get() = _recyclerViewItems as LiveData<List<ChallengeImageViewItem>>

  fun setChallengeImageViewItem(images: List<String>) {
    val imageViewItemList = images.map { url ->
      ChallengeImageViewItem(url)
    }
    _recyclerViewItems.value = imageViewItemList
    currentRecyclerItems = imageViewItemList
  }

  fun modifySelectedRecyclerItems(item: ChallengeImageViewItem): Int {
    selectedImageUrl = item.imageUrl

    // Clears every flag first so that at most one item stays selected afterwards.
    currentRecyclerItems?.onEach { imageViewItem ->
      imageViewItem.isSelected = false
    }
    var position = -1
    // Only the first item with a matching url is marked: with items a, b, c and b chosen, b is
    // flagged and 1 is returned; an unknown url leaves all flags cleared and returns -1.
    currentRecyclerItems?.firstOrNull { imageViewItem ->
      imageViewItem.imageUrl == item.imageUrl
    }?.let { imageViewItem ->
      imageViewItem.isSelected = true
      position = currentRecyclerItems?.indexOf(imageViewItem) ?: -1
    }
    // Reposts the same mutated list so observers redraw the new flags; null is posted if no list
    // was set yet.
    _recyclerViewItems.value = currentRecyclerItems
    return position
  }

  companion object {
    const val ARGS_REQUEST_CHALLENGE_ID = "challenge_id"
    const val ARGS_REQUEST_CHALLENGE_METRIC = "challenge_metric"
  }
}
