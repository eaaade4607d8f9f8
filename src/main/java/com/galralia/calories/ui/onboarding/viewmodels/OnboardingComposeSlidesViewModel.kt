/*
 * Holds the index of the shown onboarding slide as a StateFlow starting at 0; setCurrentPage
 * overwrites it with no bounds check.
 */
package com.galralia.calories.ui.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OnboardingComposeSlidesViewModel : ViewModel() {

    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int>
        get() = _currentPage

    fun setCurrentPage(currentPage: Int) {
        _currentPage.value = currentPage
    }
}
