/*
 * Hands out the host activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
